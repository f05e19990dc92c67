/*
 * Holds one tab's data through plain getters and setters with no checks, so any field may stay
 * null or 0; FragmentTabAdapter reads only the title and the fragment instance.
 */
package com.torbeno.android.agm.lib.ui.base;

/**
 * 一个Tab：标题、图标，以及它的Fragment（App Bar Tab）或Fragment类（NavBar Tab）
 */
public class FragmentTab {

	private String							mTitle;
	/**
	 * An int that nothing here checks; it stays 0 until setIcon is called.
	 */
	private int								mIcon;
	private BaseUIFragment					mFragment;
	private Class<? extends BaseUIFragment>	mFragmentClazz;

	public String getTitle() {
		return mTitle;
	}

	public void setTitle(String title) {
		mTitle = title;
	}

	public int getIcon() {
		return mIcon;
	}

	public void setIcon(int icon) {
		mIcon = icon;
	}

	public BaseUIFragment getFragment() {
		return mFragment;
	}

	public void setFragment(BaseUIFragment fragment) {
		mFragment = fragment;
	}

	public Class<? extends BaseUIFragment> getFragmentClazz() {
		return mFragmentClazz;
	}

	public void setFragmentClazz(Class<? extends BaseUIFragment> fragmentClazz) {
		mFragmentClazz = fragmentClazz;
	}
}
