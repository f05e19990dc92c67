package com.torbeno.android.agm.lib.ui.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * App Bar Tab的ViewPager适配器：每页是一个Tab的Fragment，页标题即Tab标题
 */
public class FragmentTabAdapter extends FragmentPagerAdapter {

	private List<FragmentTab> mTabs;

	/**
	 * @param tabs may be null when no tab was added, which gives an empty pager.
	 */
	public FragmentTabAdapter(FragmentManager fm, List<FragmentTab> tabs) {
		super(fm);
		mTabs = tabs;
	}

	@Override
	public Fragment getItem(int position) {
		return mTabs.get(position).getFragment();
	}

	@Override
	public int getCount() {
		return null == mTabs ? 0 : mTabs.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return mTabs.get(position).getTitle();
	}
}
