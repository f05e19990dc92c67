/*
 * A toolbar menu shown as an icon that opens a popup filled from a menu resource. Its nested
 * builder fills one MenuPopup in place and resolves the title through its context, and build()
 * hands back that same object.
 */
package com.torbeno.android.agm.lib.ui.base;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.MenuRes;
import android.support.annotation.StringRes;

import com.torbeno.android.agm.lib.ui.widget.popup.PopupMenu;

/**
 * 弹出菜单：点击后在菜单项下方弹出menuRes中的菜单
 */
public class MenuPopup extends MenuBase {

	private int								mIcon;
	/**
	 * Menu resource id, 0 until setMenuRes is called; nothing here checks that it is set.
	 */
	private int								mMenuRes;
	/**
	 * The listener type is reached through the local PopupMenu subclass, but it is the support
	 * PopupMenu's nested interface that the subclass inherits.
	 */
	private PopupMenu.OnMenuItemClickListener	mListener;

	public int getIcon() {
		return mIcon;
	}

	public int getMenuRes() {
		return mMenuRes;
	}

	public PopupMenu.OnMenuItemClickListener getListener() {
		return mListener;
	}

	public static class MenuPopupBuilder {

		private Context		mContext;
		/**
		 * Setters write into this instance directly, so calling build() more than once gives the
		 * same object.
		 */
		private MenuPopup	mMenu	= new MenuPopup();

		public MenuPopupBuilder(Context context) {
			mContext = context;
		}

		public MenuPopupBuilder setIcon(@DrawableRes int iconId) {
			mMenu.mIcon = iconId;
			return this;
		}

		public MenuPopupBuilder setMenuRes(@MenuRes int menuRes) {
			mMenu.mMenuRes = menuRes;
			return this;
		}

		public MenuPopupBuilder setTitle(@StringRes int titleId) {
			mMenu.setTitle(mContext.getString(titleId));
			return this;
		}

		public MenuPopupBuilder setOrder(int order) {
			mMenu.setOrder(order);
			return this;
		}

		public MenuPopupBuilder setListener(PopupMenu.OnMenuItemClickListener listener) {
			mMenu.mListener = listener;
			return this;
		}

		public MenuPopup build() {
			return mMenu;
		}
	}
}
