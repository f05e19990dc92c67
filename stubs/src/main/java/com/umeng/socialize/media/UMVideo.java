/* Stand-in for the share service's video content (no registry package serves it): a video by URL. */
package com.umeng.socialize.media;

public class UMVideo {

    private final String mUrl;

    public UMVideo(String url) {
        mUrl = url;
    }
}
