/*
 * Lays out the visible children in rows, left to right, starting a new row when the next child
 * would pass the right padding edge. onMeasure and onLayout walk the children with the same
 * wrapping rule, so any change to one must be copied to the other or children will be placed
 * outside the measured rows. Measure works out the sizes and row breaks, and layout repeats those
 * breaks to place each child.
 */
package com.fenvitro.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * LinearLayout whose children run left to right and wrap to the next line when the row is full.
 * Each line is as tall as its tallest child; child margins and the layout's padding are kept.
 */
public class AutoNextLineLinearlayout extends LinearLayout {

	public AutoNextLineLinearlayout(Context context) {
		super(context);
	}

	public AutoNextLineLinearlayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		// An UNSPECIFIED width gives no wrap limit, so every child stays on one row.
		int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
				: MeasureSpec.getSize(widthMeasureSpec);
		int lineRight = maxWidth - getPaddingRight();

		int x = getPaddingLeft();
		int y = getPaddingTop();
		int lineHeight = 0;
		int usedWidth = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			// The x check stops a child that is wider than a whole row from leaving an empty row
			// behind it. For example, with lineRight 300, x 250 and childWidth 80, the sum is 330,
			// which is over 300, so the child starts a new row.
			if (x + childWidth > lineRight && x > getPaddingLeft()) {
				// 换行
				x = getPaddingLeft();
				y += lineHeight;
				lineHeight = 0;
			}
			x += childWidth;
			// x already includes the left padding, so usedWidth is the right edge of the widest
			// row.
			usedWidth = Math.max(usedWidth, x);
			lineHeight = Math.max(lineHeight, childHeight);
		}
		// EXACTLY keeps the given width; otherwise the widest row plus the right padding is used,
		// capped at the limit.
		int width = widthMode == MeasureSpec.EXACTLY ? maxWidth
				: Math.min(usedWidth + getPaddingRight(), maxWidth);
		int height = y + lineHeight + getPaddingBottom();
		setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The row edge comes from the final bounds here, not from the measure spec.
		int lineRight = r - l - getPaddingRight();
		int x = getPaddingLeft();
		int y = getPaddingTop();
		int lineHeight = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
			int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
			if (x + childWidth > lineRight && x > getPaddingLeft()) {
				x = getPaddingLeft();
				y += lineHeight;
				lineHeight = 0;
			}
			// Margins shift the child inside its slot, and the slot width includes them.
			int left = x + lp.leftMargin;
			int top = y + lp.topMargin;
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
			x += childWidth;
			lineHeight = Math.max(lineHeight, childHeight);
		}
	}
}
