/*
 * Reads the current display's width and height in pixels from the context's resources and returns
 * them as one Point.
 */
package com.fenvitro.app.utils;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen sizes.
 */
public class ScreenUtil {

	/**
	 * 获取屏幕宽高
	 * @return x 屏幕宽度，y 屏幕高度，单位像素
	 */
	public static Point getScreenMetrics(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return new Point(dm.widthPixels, dm.heightPixels);
	}
}
