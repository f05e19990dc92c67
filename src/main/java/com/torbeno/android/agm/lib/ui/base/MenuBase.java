package com.torbeno.android.agm.lib.ui.base;

import android.view.MenuItem;

/**
 * Toolbar菜单基类
 * <p>
 * BaseUIActivity.addMenu() gives the menu its slot id; hideMenu() sets it back to 0.
 */
public abstract class MenuBase {

	private int		mMenuId;
	private int		mOrder;
	private String	mTitle;
	// Every menu is shown as an action on the toolbar, never in the overflow.
	private int		mShowAsAction	= MenuItem.SHOW_AS_ACTION_ALWAYS;

	public int getMenuId() {
		return mMenuId;
	}

	public void setMenuId(int menuId) {
		mMenuId = menuId;
	}

	public int getOrder() {
		return mOrder;
	}

	public String getTitle() {
		return mTitle;
	}

	public int getShowAsAction() {
		return mShowAsAction;
	}

	void setOrder(int order) {
		mOrder = order;
	}

	void setTitle(String title) {
		mTitle = title;
	}
}
