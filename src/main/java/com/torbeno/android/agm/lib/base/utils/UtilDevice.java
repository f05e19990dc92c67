/*
 * Reads screen size, the ANDROID_ID setting and dp-to-pixel conversion from the context. getDevice
 * copies width and height at call time, so after a rotation a new call is needed.
 */
package com.torbeno.android.agm.lib.base.utils;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;

/**
 * The device's screen size, read once per call from the display metrics.
 */
public class UtilDevice {

    private final int mWidth;
    private final int mHeight;

    private UtilDevice(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public static UtilDevice getDevice(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new UtilDevice(dm.widthPixels, dm.heightPixels);
    }

    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * dp to px, rounded to the nearest pixel.
     */
    public static int dip2px(Context context, float dp) {
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, truncated to 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
