/*
 * Drives a two-page ViewPager in which each page inflates the same item layout and shows either
 * its top or its bottom image. Tapping the first page moves the pager to the second, and tapping
 * the second finishes the host activity. The pager must be supplied through setFirstVp. Each
 * page's view is also the key object returned to the pager, which destroyItem and isViewFromObject
 * rely on.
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

public class FirstPlayPoemVPAdapter extends PagerAdapter{
	private int[] data = {R.drawable.play_poem1,R.drawable.play_poem2};
	private Activity context;
	/**
	 * Stays null until setFirstVp is called; the first page's click handler dereferences it, so it
	 * must be set before that page is tapped.
	 */
	ViewPager firstVp;

	public ViewPager getFirstVp() {
		return firstVp;
	}

	public void setFirstVp(ViewPager firstVp) {
		this.firstVp = firstVp;
	}

	public FirstPlayPoemVPAdapter(Activity context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return null == data ? 0 : data.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_firstplaypoem, null);
		ViewHolder holder = new ViewHolder(view);
		if (position==0){
			holder.itemFirstImgtop.setVisibility(View.VISIBLE);
			holder.itemFirstImgbottom.setVisibility(View.GONE);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					firstVp.setCurrentItem(1);
				}
			});
		}
		// getCount yields only positions 0 and 1, and any other position would get neither a
		// visibility change nor a click handler.
		if (position==1){
			holder.itemFirstImgtop.setVisibility(View.GONE);
			holder.itemFirstImgbottom.setVisibility(View.VISIBLE);
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					context.finish();
				}
			});
		}
		// The returned view is the same object that isViewFromObject compares by identity and that
		// destroyItem casts back to View and removes.
		container.addView(view);
		return view;
	}

	public void setFontStyle(TextView textView, Typeface tf) {
		textView.setTypeface(tf);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}



	static class ViewHolder {
		@BindView(R.id.item_first_imgtop)
		SimpleDraweeView itemFirstImgtop;
		@BindView(R.id.item_first_imgbottom)
		SimpleDraweeView itemFirstImgbottom;
		ViewHolder(View view) {
			ButterKnife.bind(this,view);
		}
	}

}
