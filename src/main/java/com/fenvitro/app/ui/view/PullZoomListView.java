package com.fenvitro.app.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

/**
 * NXListViewNO with a header that stretches (zooms its picture) when the list, at its top, is
 * pulled further down. Let go, it springs back; let go after stretching it by a quarter or more,
 * it also asks its OnRefreshListener to refresh.
 */
public class PullZoomListView extends NXListViewNO {

	private final static float ZOOM_RATIO = 2f; // 拉动距离与放大高度之比
	private final static float MAX_ZOOM = 2f; // 最多放大到原高度的倍数
	private final static float REFRESH_ZOOM = 1.25f; // 松手时达到此倍数则刷新
	private final static int SPRING_BACK_DURATION = 200;

	private View mHeaderView;
	private int mHeaderHeight; // 放大前的高度
	private int mHeaderLayoutHeight; // 放大前的布局高度, restored after springing back
	private boolean mZooming = false;
	private float mLastY = -1;
	private OnRefreshListener mOnRefreshListener;

	public PullZoomListView(Context context) {
		super(context);
	}

	public PullZoomListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PullZoomListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Adds the header that zooms, as the next header row.
	 */
	public void setHeaderView(View headerView) {
		mHeaderView = headerView;
		addHeaderView(headerView);
	}

	public void setOnRefreshListener(OnRefreshListener l) {
		mOnRefreshListener = l;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mHeaderView == null) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			if (mLastY == -1) {
				mLastY = ev.getRawY();
			}
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			if (isHeaderAtTop() && (mZooming || deltaY > 0)) {
				if (!mZooming) {
					mZooming = true;
					mHeaderHeight = mHeaderView.getHeight();
					mHeaderLayoutHeight = mHeaderView.getLayoutParams().height;
					MotionEvent cancel = MotionEvent.obtain(ev);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.onTouchEvent(cancel);
					cancel.recycle();
				}
				int height = (int) (mHeaderView.getHeight() + deltaY / ZOOM_RATIO);
				setHeaderHeight(Math.max(mHeaderHeight, Math.min(height, (int) (mHeaderHeight * MAX_ZOOM))));
				// The list itself does not scroll while the header is stretched.
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mLastY = -1;
			if (mZooming) {
				mZooming = false;
				if (mOnRefreshListener != null && mHeaderView.getHeight() >= mHeaderHeight * REFRESH_ZOOM) {
					mOnRefreshListener.onRefresh();
				}
				springBack();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	/**
	 * The header is on screen with nothing scrolled above it.
	 */
	private boolean isHeaderAtTop() {
		return getPositionForView(mHeaderView) != INVALID_POSITION && mHeaderView.getTop() >= 0;
	}

	private void setHeaderHeight(int height) {
		ViewGroup.LayoutParams lp = mHeaderView.getLayoutParams();
		lp.height = height;
		mHeaderView.setLayoutParams(lp);
	}

	private void springBack() {
		ValueAnimator animator = ValueAnimator.ofInt(mHeaderView.getHeight(), mHeaderHeight);
		animator.setDuration(SPRING_BACK_DURATION);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setHeaderHeight((Integer) animation.getAnimatedValue());
			}
		});
		animator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				setHeaderHeight(mHeaderLayoutHeight);
			}
		});
		animator.start();
	}

	public interface OnRefreshListener {
		void onRefresh();
	}
}
