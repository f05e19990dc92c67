/*
 * Holds the values for one share as mutable fields, each read and written only through its own
 * getter and setter. No method checks or derives anything, so every value is exactly what a caller
 * last set. Until set, strings are null, shareType is 0 and the flag is false.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class ShareInfo extends BaseBean {
    private String shareUrlId;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    private String shareMedia;
    private String shareImage;
    private String shareVideo;
    private String shareUserId;
    /**
     * The accessor pair is isProgram() and setProgram(), so accessor-based mapping sees a property
     * named program while field-based mapping sees isProgram; renaming either side changes which
     * one matches.
     */
    private boolean isProgram;
    /**
     * No range is enforced here; an unset type reads as 0, the same as an explicit 0.
     */
    private int shareType;


    public String getShareMusicUrl() {
        return shareMusicUrl;
    }

    public void setShareMusicUrl(String shareMusicUrl) {
        this.shareMusicUrl = shareMusicUrl;
    }

    /**
     * Declared below its accessors; Java resolves fields by name regardless of their position, so
     * moving this line changes nothing.
     */
    private String shareMusicUrl;

    public String getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(String shareUserId) {
        this.shareUserId = shareUserId;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrlId() {
        return shareUrlId;
    }

    public void setShareUrlId(String shareUrlId) {
        this.shareUrlId = shareUrlId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareMedia() {
        return shareMedia;
    }

    public void setShareMedia(String shareMedia) {
        this.shareMedia = shareMedia;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareVideo() {
        return shareVideo;
    }

    public void setShareVideo(String shareVideo) {
        this.shareVideo = shareVideo;
    }

    public boolean isProgram() {
        return isProgram;
    }

    public void setProgram(boolean program) {
        isProgram = program;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * These four names are separate fields with no link to shareTitle or shareContent; setting one
     * never fills another.
     */
    private String programName;//节目名称
    private String poetryName;//诗词名称
    private String guestName;//客人名字
    private String authorName;//作者名字

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getPoetryName() {
        return poetryName;
    }

    public void setPoetryName(String poetryName) {
        this.poetryName = poetryName;
    }

    public String getGuestName() {
        return guestName;
    }

    public void setGuestName(String guestName) {
        this.guestName = guestName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
}
