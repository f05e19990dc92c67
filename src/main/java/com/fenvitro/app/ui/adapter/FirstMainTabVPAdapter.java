/*
 * Drives a two-page guide pager in which each page inflates the same layout and shows either its
 * top or its bottom image. A tap on page 0 moves firstVp to page 1, and a tap on page 1 finishes
 * the hosting Activity. getCount returns the length of data, which is 2.
 */
package com.fenvitro.app.ui.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

/**
 * 描述:课程指导首次进入界面课程介绍ViewPager适配器
 */
public class FirstMainTabVPAdapter extends PagerAdapter {

    private int[] data = {R.drawable.play_poem1, R.drawable.play_poem2};
    private Activity context;

    /**
     * Set through setFirstVp; the page 0 click handler calls setCurrentItem on it without a check,
     * so it must be set before that tap.
     */
    ViewPager firstVp;

    public ViewPager getFirstVp() {
        return firstVp;
    }

    public void setFirstVp(ViewPager firstVp) {
        this.firstVp = firstVp;
    }

    public FirstMainTabVPAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        if (data == null) return 0;
        return data.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with a null parent, so the layout root's own layout attributes are dropped and
        // the pager applies its params on addView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_firstmaintab, null);
        FirstPlayPoemVPAdapter.ViewHolder holder = new FirstPlayPoemVPAdapter.ViewHolder(view);
        // Page 0 shows only the bottom image, page 1 only the top one; getCount limits positions
        // to these two.
        if (position == 0) {
            holder.itemFirstImgtop.setVisibility(View.GONE);
            holder.itemFirstImgbottom.setVisibility(View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    firstVp.setCurrentItem(1);
                }
            });
        }
        if (position == 1) {
            holder.itemFirstImgtop.setVisibility(View.VISIBLE);
            holder.itemFirstImgbottom.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.finish();
                }
            });
        }
        // Added here and returned as the key, so destroyItem can cast the object back to a View to
        // remove it and isViewFromObject can compare identity.
        container.addView(view);
        return view;
    }

    //字体
    public void setFontStyle(TextView tv, Typeface face) {
        tv.setTypeface(face);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    static class ViewHolder {
        @BindView(R.id.item_first_imgtop)
        SimpleDraweeView itemFirstImgtop;
        @BindView(R.id.item_first_imgbottom)
        SimpleDraweeView itemFirstImgbottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
