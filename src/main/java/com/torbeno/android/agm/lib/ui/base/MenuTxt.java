/*
 * A toolbar menu shown as text alone, with no icon field, that reports clicks to a MenuItem
 * listener. Its builder resolves the title through its context and returns the one instance it
 * filled.
 */
package com.torbeno.android.agm.lib.ui.base;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.MenuItem;

/**
 * 文字菜单
 */
public class MenuTxt extends MenuBase {

	private MenuItem.OnMenuItemClickListener mListener;

	public MenuItem.OnMenuItemClickListener getListener() {
		return mListener;
	}

	public static class MenuTxtBuilder {

		private Context	mContext;
		/**
		 * Every setter writes into this one object, and build() returns it without copying.
		 */
		private MenuTxt	mMenu	= new MenuTxt();

		public MenuTxtBuilder(Context context) {
			mContext = context;
		}

		public MenuTxtBuilder setTitle(@StringRes int titleId) {
			mMenu.setTitle(mContext.getString(titleId));
			return this;
		}

		public MenuTxtBuilder setOrder(int order) {
			mMenu.setOrder(order);
			return this;
		}

		public MenuTxtBuilder setListener(MenuItem.OnMenuItemClickListener listener) {
			mMenu.mListener = listener;
			return this;
		}

		public MenuTxt build() {
			return mMenu;
		}
	}
}
