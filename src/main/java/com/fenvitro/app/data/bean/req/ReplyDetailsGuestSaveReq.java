/*
 * Builds a request that carries the fields of a comment or reply: ids, type, like flag, title,
 * text, audio reference, size, suffix, station and time, all as strings. Each setter stores the
 * value in its field and also passes it to the inherited add, under a key spelled the same as the
 * field. Only values set through setters reach add; the getters read the fields alone.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * The fields are private and no constructor takes values, so every parameter enters through a
 * setter call.
 */
public class ReplyDetailsGuestSaveReq extends BaseRequest {

    private String commentId;
    private String type;
    private String userId;

    private String isLike;
    private String commentTitle;
    private String commentContent;
    private String commentAudio;
    private String size;
    private String suffix;
    private String stationId;
    private String time;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
        // Calling a setter twice calls add twice with the same key; whether the later value
        // replaces the earlier one is decided by BaseRequest.add.
        this.add("commentId", commentId);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        this.add("type", type);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        this.add("userId", userId);
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
        this.add("isLike", isLike);
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    public void setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
        this.add("commentTitle", commentTitle);
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        this.add("commentContent", commentContent);
    }

    public String getCommentAudio() {
        return commentAudio;
    }

    public void setCommentAudio(String commentAudio) {
        this.commentAudio = commentAudio;
        this.add("commentAudio", commentAudio);
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        // Size and time are strings too, so any numeric formatting is done by the caller before
        // the setter.
        this.size = size;
        this.add("size", size);
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        this.add("suffix", suffix);
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
        this.add("stationId", stationId);

    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        this.add("time", time);
    }
}
