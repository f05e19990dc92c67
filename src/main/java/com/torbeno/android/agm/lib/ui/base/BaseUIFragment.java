/*
 * Builds a fragment's view from a shared base layout whose ViewStubs are filled according to
 * option bits. Subclasses then add content, toggle a loading state, react to a retry tap and
 * receive broadcasts. Options are read in onCreate, before onCreateView uses them. Attached
 * futures and registered broadcast actions are released in onDestroyView, so both follow the
 * view's lifetime rather than the fragment's.
 */
package com.torbeno.android.agm.lib.ui.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.ui.R;
import com.torbeno.android.agm.lib.ui.widget.view.DilatingDotsProgressBar;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 基于Fragment的UI通用抽象类
 * <p>
 * The same frame as BaseUIActivity, for the options a fragment uses: bit 32 adds a Toolbar with a
 * centered title (initAppToobar() runs once it exists) and bit 65536 the static content layout
 * with its loading, empty and retry views. onCreateView builds the frame and runs initLayout(), so
 * setContentView() is called there; initViews() runs from onViewCreated, when getView() is set.
 */
public abstract class BaseUIFragment extends Fragment implements View.OnClickListener {

	/** The activity the fragment is attached to, set in onAttach. */
	protected Activity				mActivity;

	/**
	 * Bit set from initOptions; only bits 32 and 65536 are read here.
	 */
	private long					mOptions;

	/**
	 * Root of the inflated frame; also the scope of findViewById.
	 */
	private View					mRootView;
	private TextView				mTvTitle;
	private FrameLayout				mFlContent;
	/**
	 * The loading, empty and retry views stay null unless bit 65536 is set; every use checks for
	 * null.
	 */
	private DilatingDotsProgressBar	mPwLoading;
	private TextView				mTvEmpty;
	private TextView				mTvRetry;
	private OnRetryListener			mRetryListener;

	private final Set<String>		mActions	= new LinkedHashSet<String>();
	private BroadcastReceiver		mReceiver;
	private final List<AgnettyFuture>	mDestroyFutures	= new ArrayList<AgnettyFuture>();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// By the time onAttach runs the fragment is attached, so getActivity is not null here.
		mActivity = getActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.init(savedInstanceState);
	}

	/**
	 * 初始化数据
	 */
	protected void init(Bundle savedInstanceState) {
		// A subclass that overrides init must call super, or mOptions stays 0 and neither stub is
		// inflated.
		mOptions = initOptions();
	}

	/**
	 * 初始化Fragment选项，默认静态布局
	 */
	protected long initOptions() {
		// 65536 alone gives the content layout with no toolbar.
		return 65536L;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Not attached to the container, since the fragment manager adds the returned view itself.
		mRootView = inflater.inflate(R.layout.res_activity_base_ui, container, false);

		ViewStub stub;
		// Example: options 65568, which is 32 | 65536, give both toolbar and content, while 65536
		// gives content only.
		if (withOption(32L)) {
			stub = (ViewStub) mRootView.findViewById(R.id.base_id_appbar_stub);
			stub.setLayoutResource(R.layout.res_layout_base_appbar);
			// The appbar stub is inflated first; only then is the toolbar stub looked up.
			stub.inflate();
			stub = (ViewStub) mRootView.findViewById(R.id.base_id_appbar_toolbar_stub);
			stub.setLayoutResource(R.layout.res_layout_base_appbar_toolbar);
			stub.inflate();
			mTvTitle = (TextView) mRootView.findViewById(R.id.base_id_appbar_toolbar_title);
			// Runs before the content stub is inflated and before initLayout.
			this.initAppToobar();
		}

		if (withOption(65536L)) {
			stub = (ViewStub) mRootView.findViewById(R.id.base_id_content_stub);
			stub.setLayoutResource(R.layout.res_layout_base_content_custom);
			stub.inflate();
			View shadow = mRootView.findViewById(R.id.base_id_content_shadow_top);
			// The top shadow is shown only when a toolbar sits above the content.
			shadow.setVisibility(withOption(32L) ? View.VISIBLE : View.GONE);

			mFlContent = (FrameLayout) mRootView.findViewById(R.id.base_id_content_root);
			mPwLoading = (DilatingDotsProgressBar) mRootView.findViewById(R.id.base_id_content_progress);
			mTvEmpty = (TextView) mRootView.findViewById(R.id.base_id_content_empty);
			mTvRetry = (TextView) mRootView.findViewById(R.id.base_id_content_retry);
			mTvRetry.setOnClickListener(this);
		}

		// Runs for any options; without bit 65536 the content frame is null and setContentView is
		// ignored.
		this.initLayout();
		return mRootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs once onCreateView has returned, so getView and findViewById reach the built views.
		this.initViews();
	}

	/**
	 * 初始化布局，在此调用setContentView()
	 */
	protected abstract void initLayout();

	/**
	 * 初始化视图
	 */
	protected abstract void initViews();

	/**
	 * 初始化Toolbar
	 */
	protected void initAppToobar() {
	}

	/**
	 * 设置Toolbar的标题
	 * 
	 * @param title
	 */
	public void setTitle(String title) {
		// Without a toolbar the title has nowhere to go and is dropped.
		if (null != mTvTitle) mTvTitle.setText(title);
	}

	public void setTitle(@StringRes int titleId) {
		this.setTitle(this.getString(titleId));
	}

	/**
	 * 设置content视图
	 * 
	 * @param layoutRes
	 */
	public void setContentView(@LayoutRes int layoutRes) {
		// A zero or negative id, or no content frame, makes this a no-op. Each valid call adds
		// another child rather than replacing the last.
		if (layoutRes <= 0 || null == mFlContent) return;
		// Inflated without a parent, so the size is given explicitly as match-parent in both
		// directions.
		View v = LayoutInflater.from(this.getActivity()).inflate(layoutRes, null);
		mFlContent.addView(v, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
	}

	public View findViewById(@IdRes int id) {
		// Returns null before onCreateView has built the root.
		return null == mRootView ? null : mRootView.findViewById(id);
	}

	public void setFontStyle(TextView textView, Typeface tf) {
		textView.setTypeface(tf);
	}

	/**
	 * 显示加载动画
	 * 
	 * @param show
	 */
	public void setLoading(boolean show) {
		// Showing hides content, retry and empty views. Hiding restores the content and hides the
		// spinner but leaves empty and retry as they are.
		if (show) {
			if (null != mFlContent) mFlContent.setVisibility(View.GONE);
			if (null != mPwLoading) mPwLoading.setVisibility(View.VISIBLE);
			if (null != mTvRetry) mTvRetry.setVisibility(View.GONE);
			if (null != mTvEmpty) mTvEmpty.setVisibility(View.GONE);
		}
		else {
			if (null != mFlContent) mFlContent.setVisibility(View.VISIBLE);
			if (null != mPwLoading) mPwLoading.setVisibility(View.GONE);
		}
	}

	public void setOnRetryListener(OnRetryListener listener) {
		mRetryListener = listener;
	}

	public interface OnRetryListener {
		void onRetry();
	}

	@Override
	public void onClick(View v) {
		// Only the retry view is registered with this listener; other ids and a null listener are
		// ignored.
		if (v.getId() == R.id.base_id_content_retry && null != mRetryListener) mRetryListener.onRetry();
	}

	/**
	 * 注册广播Action
	 * 
	 * @param action
	 */
	public void registerAction(String action) {
		// A null or already registered action changes nothing and skips re-registration.
		if (null == action || !mActions.add(action)) return;
		this.registerActions();
	}

	/**
	 * 注销广播Action
	 * 
	 * @param action
	 */
	public void unregisterAction(String action) {
		// A null or unknown action changes nothing.
		if (null == action || !mActions.remove(action)) return;
		this.registerActions();
	}

	/**
	 * 收到已注册的广播
	 * 
	 * @param intent
	 */
	protected void onReceive(Intent intent) {
	}

	/**
	 * 绑定在Fragment销毁时取消的任务
	 * 
	 * @param future
	 */
	public void attachDestroyFutures(AgnettyFuture future) {
		if (null != future) mDestroyFutures.add(future);
	}

	// Registered on the application context while the fragment has its view: dropped in
	// onDestroyView, as the app's fragments release their bound views there.
	private void registerActions() {
		// Needs the fragment attached, as getActivity supplies the application context.
		Context context = this.getActivity().getApplicationContext();
		if (null != mReceiver) {
			context.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
		// With no actions left, the old receiver stays unregistered and none replaces it.
		if (mActions.isEmpty()) return;
		IntentFilter filter = new IntentFilter();
		for (String action : mActions) {
			filter.addAction(action);
		}
		mReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				BaseUIFragment.this.onReceive(intent);
			}
		};
		context.registerReceiver(mReceiver, filter);
	}

	@Override
	public void onDestroyView() {
		// Each attached future is cancelled and the list cleared, so a recreated view starts with
		// none.
		for (AgnettyFuture future : mDestroyFutures) {
			future.cancel();
		}
		mDestroyFutures.clear();
		// A receiver exists only while actions are registered, so this skips the work when there
		// is nothing to drop.
		if (null != mReceiver) {
			mActions.clear();
			this.registerActions();
		}
		super.onDestroyView();
	}

	private boolean withOption(long option) {
		// A bit test: with options 65536, withOption(32) gives 0 and false, while
		// withOption(65536) gives true.
		return 0 != (option & mOptions);
	}
}
