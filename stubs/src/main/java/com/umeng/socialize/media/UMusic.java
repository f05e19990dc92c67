/* Stand-in for the share service's music content (no registry package serves it): a piece of music by URL, with a title and a thumbnail. */
package com.umeng.socialize.media;

public class UMusic {

    private final String mUrl;
    private String mTitle;
    private UMImage mThumb;

    public UMusic(String url) {
        mUrl = url;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
