package com.torbeno.android.agm.lib.ui.widget.tabhost;

import android.content.Context;
import android.util.AttributeSet;

/**
 * NavBar的TabHost：每个Tab一个Fragment，切换Tab时在setup()给出的容器里切换Fragment。
 * The switching itself is the support library's FragmentTabHost.
 */
public class FragmentTabHost extends android.support.v4.app.FragmentTabHost {

	public FragmentTabHost(Context context) {
		super(context);
	}

	public FragmentTabHost(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
