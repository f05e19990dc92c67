package com.torbeno.android.agm.lib.ui.widget.tabhost;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import java.util.ArrayList;
import java.util.List;

/**
 * NavBar的TabHost：每个Tab一个Fragment，切换Tab时在setup()给出的容器里切换Fragment。
 * <p>
 * The container may be anywhere in the activity, outside this view: the FragmentManager finds it
 * by id. A tab's fragment is created the first time the tab is chosen, then only detached and
 * attached again. Tabs are told apart by position, so two tabs may share a tag.
 */
public class FragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

	private final List<TabInfo>		mTabs	= new ArrayList<TabInfo>();
	private Context					mContext;
	private FragmentManager			mFragmentManager;
	private int						mContainerId;
	private OnTabChangeListener		mOnTabChangeListener;
	private TabInfo					mLastTab;

	private static final class TabInfo {

		private final String	tag;
		private final Class<?>	clss;
		private final Bundle	args;
		private Fragment		fragment;

		TabInfo(String tag, Class<?> clss, Bundle args) {
			this.tag = tag;
			this.clss = clss;
			this.args = args;
		}
	}

	public FragmentTabHost(Context context) {
		super(context);
	}

	public FragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @param containerId the view the tab fragments are placed in
	 */
	public void setup(Context context, FragmentManager manager, int containerId) {
		super.setup();
		mContext = context;
		mFragmentManager = manager;
		mContainerId = containerId;
		super.setOnTabChangedListener(this);
	}

	/**
	 * The listener hears a change after the fragments have been switched.
	 */
	@Override
	public void setOnTabChangedListener(OnTabChangeListener listener) {
		mOnTabChangeListener = listener;
	}

	public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
		// The tab's own content is an empty view; the fragment is the real content.
		tabSpec.setContent(new TabHost.TabContentFactory() {

			@Override
			public View createTabContent(String tag) {
				return new View(mContext);
			}
		});
		String tag = tabSpec.getTag();
		// A tag already used by an earlier tab is told apart by the tab's position.
		for (TabInfo t : mTabs) {
			if (TextUtils.equals(t.tag, tag)) {
				tag = tag + ':' + mTabs.size();
				break;
			}
		}
		TabInfo info = new TabInfo(tag, clss, args);
		// A fragment kept by the FragmentManager from an earlier instance of the activity is
		// reused, hidden until its tab is chosen.
		info.fragment = mFragmentManager.findFragmentByTag(info.tag);
		if (null != info.fragment && !info.fragment.isDetached()) {
			mFragmentManager.beginTransaction().detach(info.fragment).commit();
		}
		mTabs.add(info);
		// The first tab added becomes the current one, which switches to its fragment.
		this.addTab(tabSpec);
	}

	@Override
	public void onTabChanged(String tabId) {
		int index = this.getCurrentTab();
		if (index >= 0 && index < mTabs.size()) this.switchTo(mTabs.get(index));
		if (null != mOnTabChangeListener) mOnTabChangeListener.onTabChanged(tabId);
	}

	private void switchTo(TabInfo tab) {
		if (tab == mLastTab) return;
		FragmentTransaction ft = mFragmentManager.beginTransaction();
		if (null != mLastTab && null != mLastTab.fragment) ft.detach(mLastTab.fragment);
		if (null == tab.fragment) {
			tab.fragment = Fragment.instantiate(mContext, tab.clss.getName(), tab.args);
			ft.add(mContainerId, tab.fragment, tab.tag);
		}
		else ft.attach(tab.fragment);
		mLastTab = tab;
		ft.commit();
	}
}
