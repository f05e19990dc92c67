/*
 * Shows a centered horizontal row of dots, one per page, with the current page's dot using the
 * focus drawable. initIndicator must run first to set the page count and both drawables. Each
 * refreshIndicator call then clears the row and builds every dot again.
 */
package com.fenvitro.app.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class ViewPageIndicator extends LinearLayout {

	private int mTotalPage = 0; // 总的页数
	private int mCurPageNum = 0; // 当前的页号
	private Drawable mNormalDrawable;// 未选中的背景
	private Drawable mFocusDrawable; // 选中的背景
	private Context mContext;

	public ViewPageIndicator(Context context) {
		super(context);
		mContext = context;
	}

	public ViewPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
	}

	/**
	 * curPageNum is passed straight on to refreshIndicator, so the first row is built here.
	 */
	public void initIndicator(int curPageNum, int totalPage,
			int normalDrawableRes, int focusDrawableRes) {
		mTotalPage = totalPage;
		mNormalDrawable = this.getResources().getDrawable(normalDrawableRes);
		mFocusDrawable = this.getResources().getDrawable(focusDrawableRes);

		refreshIndicator(curPageNum);
	}

	/**
	 * 
	 * @param curPageNum
	 *            当前的页面编号(下标从0开始)
	 */
	public void refreshIndicator(int curPageNum) {
		mCurPageNum = curPageNum;
		this.setOrientation(LinearLayout.HORIZONTAL);
		this.setGravity(Gravity.CENTER);
		// Clearing first keeps repeated refreshes from appending a second row of dots.
		this.removeAllViews();

		ImageView dbDot = null;
		LinearLayout.LayoutParams params = null;
		// A total of 0 leaves the row empty. A curPageNum outside 0 to total minus 1 leaves every
		// dot normal.
		for (int i = 0; i < mTotalPage; i++) {
			params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			// 5 pixels on each side leaves a 10-pixel gap between neighbouring dots.
			params.leftMargin = 5;
			params.rightMargin = 5;
			dbDot = new ImageView(mContext);

			if (i == mCurPageNum) {
				// All dots in one state share the same Drawable instance loaded in initIndicator.
				dbDot.setBackgroundDrawable(mFocusDrawable);
			} else {
				dbDot.setBackgroundDrawable(mNormalDrawable);
			}
			this.addView(dbDot, params);
		}
	}
}
