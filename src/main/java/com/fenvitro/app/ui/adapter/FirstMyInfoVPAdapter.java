/*
 * Drives a two-page guide pager in which both pages inflate item_first_myinfo. Page 0 shows only
 * the top image, and a tap on it moves firstVp to page 1. Page 1 shows only the bottom image, and
 * a tap on it finishes the hosting Activity. getCount returns the length of data, which is 2, so
 * only these two positions are instantiated.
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
 * 描述:课程指导首次进入界面个人中心ViewPager适配器
 */
public class FirstMyInfoVPAdapter extends PagerAdapter {

    private int[] data = {R.drawable.myinfotips1, R.drawable.myinfotips2};
    private Activity context;

    /**
     * Must be set through setFirstVp before page 0 is tapped, because that click handler calls
     * setCurrentItem on it without a check.
     */
    ViewPager firstVp;

    public ViewPager getFirstVp() {
        return firstVp;
    }

    public void setFirstVp(ViewPager firstVp) {
        this.firstVp = firstVp;
    }

    public FirstMyInfoVPAdapter(Activity context) {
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
        // A null parent drops the layout root's own layout attributes; the pager applies its own
        // params on addView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_first_myinfo, null);
        // ButterKnife.bind locates the binding by the holder's class, so this holder is filled
        // through FirstMyInfoVPAdapter$ViewHolder_ViewBinding.
        ViewHolder holder = new ViewHolder(view);
        if (position == 0) {
            holder.itemFirstImgTop.setVisibility(View.VISIBLE);
            holder.itemFirstImgBottom.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    firstVp.setCurrentItem(1);
                }
            });
        }
        if (position == 1) {
            holder.itemFirstImgTop.setVisibility(View.GONE);
            holder.itemFirstImgBottom.setVisibility(View.VISIBLE);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.finish();
                }
            });
        }
        // The view is both the page and its key: destroyItem casts the object back to remove it,
        // and isViewFromObject compares identity.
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
        @BindView(R.id.item_first_img_top)
        SimpleDraweeView itemFirstImgTop;
        @BindView(R.id.item_first_img_bottom)
        SimpleDraweeView itemFirstImgBottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
