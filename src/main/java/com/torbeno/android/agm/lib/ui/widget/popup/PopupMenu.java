package com.torbeno.android.agm.lib.ui.widget.popup;

import android.content.Context;
import android.view.View;

/**
 * 锚定在一个View上的弹出菜单，菜单项由menu资源填充。
 * Showing the items and reporting the clicked one is the support library's PopupMenu.
 */
public class PopupMenu extends android.support.v7.widget.PopupMenu {

	public PopupMenu(Context context, View anchor) {
		super(context, anchor);
	}
}
