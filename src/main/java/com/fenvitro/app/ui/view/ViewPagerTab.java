package com.fenvitro.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvitro.app.R;

import java.util.List;

/**
 * Row of tab titles over a ViewPager: tab i shows page i, the current tab is selected and an
 * underline follows the pager as it scrolls.
 */
public class ViewPagerTab extends LinearLayout implements ViewPager.OnPageChangeListener {

	private ViewPager mViewPager;
	private int mScrollPosition;
	private float mScrollOffset;
	private Paint mIndicatorPaint;
	private int mIndicatorHeight;

	public ViewPagerTab(Context context) {
		super(context);
		init();
	}

	public ViewPagerTab(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		mIndicatorPaint = new Paint();
		mIndicatorPaint.setColor(getResources().getColor(R.color.views_chosen));
		mIndicatorHeight = getResources().getDimensionPixelSize(R.dimen.viewpagertab_indicator_height);
	}

	/**
	 * One tab per title, in order; tapping tab i turns the pager to page i.
	 */
	public void setTabItemTitles(List<String> titles) {
		removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0; i < titles.size(); i++) {
			TextView tab = (TextView) inflater.inflate(R.layout.viewpagertab_item, this, false);
			tab.setText(titles.get(i));
			final int position = i;
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mViewPager != null) {
						mViewPager.setCurrentItem(position);
					}
				}
			});
			addView(tab);
		}
	}

	/**
	 * Joins the tabs to viewPager and shows page position.
	 */
	public void setViewPager(ViewPager viewPager, int position) {
		mViewPager = viewPager;
		viewPager.addOnPageChangeListener(this);
		viewPager.setCurrentItem(position);
		mScrollPosition = position;
		mScrollOffset = 0;
		selectTab(position);
	}

	private void selectTab(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i == position);
		}
		invalidate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		mScrollPosition = position;
		mScrollOffset = positionOffset;
		invalidate();
	}

	@Override
	public void onPageSelected(int position) {
		selectTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mViewPager == null || mScrollPosition >= getChildCount()) {
			return;
		}
		View tab = getChildAt(mScrollPosition);
		float left = tab.getLeft();
		float right = tab.getRight();
		// Slides toward the next tab while the pager is between pages.
		if (mScrollOffset > 0 && mScrollPosition + 1 < getChildCount()) {
			View next = getChildAt(mScrollPosition + 1);
			left += (next.getLeft() - left) * mScrollOffset;
			right += (next.getRight() - right) * mScrollOffset;
		}
		canvas.drawRect(left, getHeight() - mIndicatorHeight, right, getHeight(), mIndicatorPaint);
	}
}
