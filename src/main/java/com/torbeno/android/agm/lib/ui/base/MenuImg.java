/*
 * A toolbar menu shown as an icon that reports clicks to a MenuItem listener. Its nested builder
 * fills one MenuImg in place, turning the title's string resource into text through the context it
 * was given.
 */
package com.torbeno.android.agm.lib.ui.base;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.MenuItem;

/**
 * 图片菜单
 */
public class MenuImg extends MenuBase {

	private int								mIcon;
	private MenuItem.OnMenuItemClickListener	mListener;

	public int getIcon() {
		return mIcon;
	}

	public MenuItem.OnMenuItemClickListener getListener() {
		return mListener;
	}

	public static class MenuImgBuilder {

		private Context	mContext;
		/**
		 * The builder writes straight into this single instance, so build() returns the same
		 * object each time and setters called after build() still change it.
		 */
		private MenuImg	mMenu	= new MenuImg();

		public MenuImgBuilder(Context context) {
			mContext = context;
		}

		public MenuImgBuilder setIcon(@DrawableRes int iconId) {
			mMenu.mIcon = iconId;
			return this;
		}

		public MenuImgBuilder setTitle(@StringRes int titleId) {
			mMenu.setTitle(mContext.getString(titleId));
			return this;
		}

		public MenuImgBuilder setOrder(int order) {
			mMenu.setOrder(order);
			return this;
		}

		public MenuImgBuilder setListener(MenuItem.OnMenuItemClickListener listener) {
			mMenu.mListener = listener;
			return this;
		}

		public MenuImg build() {
			return mMenu;
		}
	}
}
