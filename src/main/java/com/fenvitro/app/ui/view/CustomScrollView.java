/*
 * Forwards every scroll position change to one listener. After that, it also reports reaching the
 * top when the offset is at or above zero, or reaching the bottom when the visible bottom reaches
 * the first child's measured height.
 */
package com.fenvitro.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that reports each scroll, and reaching the top or the bottom, to its listener.
 */
public class CustomScrollView extends ScrollView {

	private OnScrollChangeListener mOnScrollChangeListener;

	public CustomScrollView(Context context) {
		super(context);
	}

	public CustomScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScrollChangeListener(OnScrollChangeListener l) {
		mOnScrollChangeListener = l;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Without a listener, no callbacks are made.
		if (mOnScrollChangeListener == null) {
			return;
		}
		mOnScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
		if (t <= 0) {
			mOnScrollChangeListener.onScrollTopListener();
		} else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
			mOnScrollChangeListener.onScrollBottomListener();
		}
	}

	public interface OnScrollChangeListener {
		void onScrollChange(CustomScrollView scrollView, int l, int t, int oldl, int oldt);

		void onScrollBottomListener();

		void onScrollTopListener();
	}
}
