/*
 * Stand-in for the share service's ShareAction (no registry package serves it): collects what the app
 * shares and, on share(), hands the app's UMShareListener the outcome the service would give, on the
 * main thread. No platform is reached from here; the last content shared is kept for getLastShared().
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {

    private static ShareAction sLastShared;

    private SHARE_MEDIA mPlatform;
    private UMShareListener mListener;
    private String mTitle;
    private String mText;
    private String mTargetUrl;
    private UMImage mMedia;

    /** The platform's own page would open over activity; this stand-in opens none. */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public ShareAction withTitle(String title) {
        mTitle = title;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction withTargetUrl(String targetUrl) {
        mTargetUrl = targetUrl;
        return this;
    }

    public ShareAction withMedia(UMImage media) {
        mMedia = media;
        return this;
    }

    /**
     * Shares to the platform set: onResult once shared, onError when no platform is set or there is
     * nothing to share (no title, text, link or picture).
     */
    public void share() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mPlatform == null) {
                    fail(new IllegalStateException("no platform to share to"));
                } else if (mTitle == null && mText == null && mTargetUrl == null && mMedia == null) {
                    fail(new IllegalStateException("nothing to share"));
                } else {
                    sLastShared = ShareAction.this;
                    if (mListener != null) {
                        mListener.onResult(mPlatform);
                    }
                }
            }
        });
    }

    private void fail(Throwable t) {
        if (mListener != null) {
            mListener.onError(mPlatform, t);
        }
    }

    /** The last share that reached its platform, or null. */
    public static ShareAction getLastShared() {
        return sLastShared;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    public String getTargetUrl() {
        return mTargetUrl;
    }

    public UMImage getMedia() {
        return mMedia;
    }
}
