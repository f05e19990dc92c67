/*
 * A toolbar menu whose item opens as a SearchView and hands query text to the listener. It carries
 * no icon field, only the title, order and listener set through its builder.
 */
package com.torbeno.android.agm.lib.ui.base;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v7.widget.SearchView;

/**
 * 搜索菜单：菜单项展开为SearchView
 */
public class MenuSearch extends MenuBase {

	/**
	 * Receives the SearchView's text-change and submit calls; it stays null when no listener is
	 * set.
	 */
	private SearchView.OnQueryTextListener mListener;

	public SearchView.OnQueryTextListener getListener() {
		return mListener;
	}

	public static class MenuSearchBuilder {

		private Context		mContext;
		private MenuSearch	mMenu	= new MenuSearch();

		public MenuSearchBuilder(Context context) {
			mContext = context;
		}

		public MenuSearchBuilder setTitle(@StringRes int titleId) {
			mMenu.setTitle(mContext.getString(titleId));
			return this;
		}

		public MenuSearchBuilder setOrder(int order) {
			mMenu.setOrder(order);
			return this;
		}

		public MenuSearchBuilder setListener(SearchView.OnQueryTextListener listener) {
			mMenu.mListener = listener;
			return this;
		}

		public MenuSearch build() {
			return mMenu;
		}
	}
}
