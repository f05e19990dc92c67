/*
 * Adds a header row whose height follows a damped pull, and a footer whose look follows three
 * flags. Touch moves call updateHeaderHeight. Release decides whether to refresh, and
 * resetHeaderHeight then animates the row shut, or to full height while refreshing. The header
 * row's layout height is the visible height that every header method reads and writes. The class
 * installs itself as the real scroll listener, starts load-more when the user scrolls to the end,
 * and forwards events to the caller's listener. mPullRefreshing and mPullLoading block new
 * callbacks until stopRefresh, stopLoadMore or showNoMore clears them.
 */
package com.fenvitro.app.ui.view.xlistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fenvitro.app.R;

/**
 * ListView with a pull-down refresh header and a "load more" footer.
 * The refresh header is always the list's first header row (position 0), so callers map a
 * clicked position p to adapter index p - 1 when they add no header of their own.
 * The footer is the last row and shows only while load-more is on or "no more" is shown.
 */
public class NXListViewNO extends ListView implements AbsListView.OnScrollListener {

	private final static int SCROLL_DURATION = 400; // 头部回弹时间
	/**
	 * Finger travel is divided by this, so a 90 px drag opens the header 50 px.
	 */
	private final static float OFFSET_RATIO = 1.8f; // 下拉阻尼

	/**
	 * These header states change only the hint text and the progress bar.
	 */
	private final static int HEADER_STATE_NORMAL = 0;
	private final static int HEADER_STATE_READY = 1;
	private final static int HEADER_STATE_REFRESHING = 2;

	/**
	 * -1 means no start Y is recorded; the next event takes its own raw Y.
	 */
	private float mLastY = -1;
	/**
	 * Only one spring animator is kept, so a new pull can cancel the running one.
	 */
	private ValueAnimator mHeaderAnimator;
	/**
	 * Holds the caller's listener, because setOnScrollListener is overridden below.
	 */
	private OnScrollListener mScrollListener; // 调用者的滚动监听
	private IXListViewListener mListViewListener;
	/**
	 * onScroll uses this to start load-more only while a scroll is under way, not while the list
	 * is idle.
	 */
	private int mScrollState = SCROLL_STATE_IDLE;

	// 头部
	private View mHeaderView;
	private View mHeaderContent;
	private TextView mHeaderHintText;
	private ProgressBar mHeaderProgressBar;
	/**
	 * The pull threshold and the height held while refreshing. It is read from the content's
	 * layout params, so the layout must give a fixed size; MATCH_PARENT or WRAP_CONTENT would read
	 * as -1 or -2.
	 */
	private int mHeaderContentHeight;
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing = false;

	// 尾部
	private View mFooterView;
	private View mFooterContent;
	private TextView mFooterHintText;
	private ProgressBar mFooterProgressBar;
	private boolean mEnablePullLoad = false;
	private boolean mPullLoading = false;
	private boolean mNoMore = false;

	public NXListViewNO(Context context) {
		super(context);
		initWithContext(context);
	}

	public NXListViewNO(Context context, AttributeSet attrs) {
		super(context, attrs);
		initWithContext(context);
	}

	public NXListViewNO(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initWithContext(context);
	}

	private void initWithContext(Context context) {
		// The overridden setOnScrollListener only stores the caller's listener, so super is the
		// only way to make this class the list's listener.
		super.setOnScrollListener(this);

		LayoutInflater inflater = LayoutInflater.from(context);
		mHeaderView = inflater.inflate(R.layout.nxlistview_header, null);
		mHeaderContent = mHeaderView.findViewById(R.id.nxlistview_header_content);
		mHeaderHintText = (TextView) mHeaderView.findViewById(R.id.nxlistview_header_hint_textview);
		mHeaderProgressBar = (ProgressBar) mHeaderView.findViewById(R.id.nxlistview_header_progressbar);
		mHeaderContentHeight = mHeaderContent.getLayoutParams().height;
		// The header row starts closed; pulling opens it.
		mHeaderView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, 0));
		// Added in the constructor, so it comes before any header a caller adds. It is not
		// selectable.
		addHeaderView(mHeaderView, null, false);

		mFooterView = inflater.inflate(R.layout.nxlistview_footer, null);
		mFooterContent = mFooterView.findViewById(R.id.nxlistview_footer_content);
		mFooterHintText = (TextView) mFooterView.findViewById(R.id.nxlistview_footer_hint_textview);
		mFooterProgressBar = (ProgressBar) mFooterView.findViewById(R.id.nxlistview_footer_progressbar);
		mFooterContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// Starts hidden, because load-more is off and "no more" is not set.
		updateFooter();
		addFooterView(mFooterView, null, false);
	}

	/**
	 * 是否开启下拉刷新
	 */
	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	/**
	 * 是否开启加载更多. Turning it on clears "no more"; turning it off hides the footer unless
	 * "no more" is showing.
	 */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (enable) {
			mNoMore = false;
		}
		updateFooter();
	}

	/**
	 * Ends any load in progress and shows "no more" in the footer. No further load starts until
	 * setPullLoadEnable(true).
	 */
	public void showNoMore() {
		mNoMore = true;
		mPullLoading = false;
		updateFooter();
	}

	/**
	 * 停止刷新, the header closes.
	 */
	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderState(HEADER_STATE_NORMAL);
			resetHeaderHeight();
		}
	}

	/**
	 * 停止加载更多, the footer offers "load more" again.
	 */
	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			updateFooter();
		}
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	@Override
	public void setOnScrollListener(OnScrollListener l) {
		mScrollListener = l;
	}

	private void startLoadMore() {
		// Allows one load at a time, and none while load-more is off or "no more" is showing.
		if (!mEnablePullLoad || mPullLoading || mNoMore) {
			return;
		}
		mPullLoading = true;
		updateFooter();
		if (mListViewListener != null) {
			mListViewListener.onLoadMore();
		}
	}

	private void updateFooter() {
		// "No more" is checked first, so it stays visible even when load-more is off.
		if (mNoMore) {
			mFooterContent.setVisibility(View.VISIBLE);
			mFooterProgressBar.setVisibility(View.GONE);
			mFooterHintText.setText(R.string.nxlistview_footer_hint_no_more);
		} else if (mEnablePullLoad) {
			mFooterContent.setVisibility(View.VISIBLE);
			mFooterProgressBar.setVisibility(mPullLoading ? View.VISIBLE : View.GONE);
			mFooterHintText.setText(mPullLoading ? R.string.nxlistview_footer_hint_loading
					: R.string.nxlistview_footer_hint_normal);
		} else {
			// Hides only the content; the footer row itself stays in the list.
			mFooterContent.setVisibility(View.GONE);
		}
	}

	private void setHeaderState(int state) {
		mHeaderProgressBar.setVisibility(state == HEADER_STATE_REFRESHING ? View.VISIBLE : View.GONE);
		if (state == HEADER_STATE_READY) {
			mHeaderHintText.setText(R.string.nxlistview_header_hint_ready);
		} else if (state == HEADER_STATE_REFRESHING) {
			mHeaderHintText.setText(R.string.nxlistview_header_hint_loading);
		} else {
			mHeaderHintText.setText(R.string.nxlistview_header_hint_normal);
		}
	}

	/**
	 * 0 means shut.
	 */
	private int getVisibleHeaderHeight() {
		return mHeaderView.getLayoutParams().height;
	}

	private void setVisibleHeaderHeight(int height) {
		AbsListView.LayoutParams lp = (AbsListView.LayoutParams) mHeaderView.getLayoutParams();
		// Clamped at 0, because a negative layout height would be read as MATCH_PARENT or
		// WRAP_CONTENT.
		lp.height = Math.max(height, 0);
		mHeaderView.setLayoutParams(lp);
	}

	private void updateHeaderHeight(float delta) {
		// A pull during a running spring-back stops it, so the finger controls the height.
		if (mHeaderAnimator != null) {
			mHeaderAnimator.cancel();
		}
		setVisibleHeaderHeight((int) delta + getVisibleHeaderHeight());
		if (!mPullRefreshing) {
			// With 60 px content, the hint changes to "ready" at 61 px visible.
			setHeaderState(getVisibleHeaderHeight() > mHeaderContentHeight ? HEADER_STATE_READY
					: HEADER_STATE_NORMAL);
		}
		// Keeps the header row pinned at the top so the list does not scroll while it stretches.
		setSelection(0);
	}

	/**
	 * Springs the header back: shut, or to its full height while refreshing.
	 */
	private void resetHeaderHeight() {
		int height = getVisibleHeaderHeight();
		// Nothing to animate when the header is shut. While refreshing, a header at or below full
		// height is left as it is; for example 40 px of 60 stays at 40.
		if (height == 0 || (mPullRefreshing && height <= mHeaderContentHeight)) {
			return;
		}
		int finalHeight = mPullRefreshing ? mHeaderContentHeight : 0;
		if (mHeaderAnimator != null) {
			mHeaderAnimator.cancel();
		}
		mHeaderAnimator = ValueAnimator.ofInt(height, finalHeight);
		mHeaderAnimator.setDuration(SCROLL_DURATION);
		mHeaderAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				setVisibleHeaderHeight((Integer) animation.getAnimatedValue());
				// Reports each animation frame to an OnXScrollListener.
				invokeOnScrolling();
			}
		});
		mHeaderAnimator.start();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// The first event after a release has no recorded start Y.
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// deltaY is positive when the finger moves down.
			final float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// Acts only when the header row is the first visible row, and when the header is
			// already open or the finger moves down. An upward push therefore shrinks an open
			// header before the list scrolls.
			if (mEnablePullRefresh && getFirstVisiblePosition() == 0
					&& (getVisibleHeaderHeight() > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / OFFSET_RATIO);
				invokeOnScrolling();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mLastY = -1;
			// Released away from the top leaves the header alone.
			if (getFirstVisiblePosition() == 0) {
				// Released past the full header height: refresh, when someone listens for it.
				if (mEnablePullRefresh && !mPullRefreshing && mListViewListener != null
						&& getVisibleHeaderHeight() > mHeaderContentHeight) {
					mPullRefreshing = true;
					setHeaderState(HEADER_STATE_REFRESHING);
					mListViewListener.onRefresh();
				}
				// Runs whether or not a refresh started, and resetHeaderHeight picks the target
				// height.
				resetHeaderHeight();
			}
			break;
		}
		// The ListView still gets every event, including those used for the pull.
		return super.onTouchEvent(ev);
	}

	private void invokeOnScrolling() {
		// A plain OnScrollListener is not told about header movement.
		if (mScrollListener instanceof OnXScrollListener) {
			((OnXScrollListener) mScrollListener).onXScrolling(this);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		mScrollState = scrollState;
		if (mScrollListener != null) {
			mScrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Scrolled by the user until the footer, the last row, comes into view.
		if (mScrollState != SCROLL_STATE_IDLE && firstVisibleItem + visibleItemCount >= totalItemCount) {
			startLoadMore();
		}
		if (mScrollListener != null) {
			mScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	/**
	 * Scroll listener that is also told while the header springs or is pulled.
	 */
	public interface OnXScrollListener extends OnScrollListener {
		void onXScrolling(View view);
	}

	/**
	 * 下拉刷新和加载更多的回调
	 */
	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
