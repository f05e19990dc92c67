/* Stand-in for the share service's image content (no registry package serves it): a shared picture, from a drawable of the app or a URL. */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int mResId;
    private final String mUrl;

    public UMImage(Context context, int resId) {
        mResId = resId;
        mUrl = null;
    }

    public UMImage(Context context, String url) {
        mResId = 0;
        mUrl = url;
    }

    /** The drawable shared, or 0 for a picture from a URL. */
    public int getResId() {
        return mResId;
    }

    /** The picture's URL, or null for a drawable. */
    public String getUrl() {
        return mUrl;
    }
}
