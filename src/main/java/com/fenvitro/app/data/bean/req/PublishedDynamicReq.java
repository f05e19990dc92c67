/*
 * Request bean with twelve string fields covering ids, a like flag, comment title, content and
 * audio, file size, suffix, duration and station; each setter stores the value and forwards it
 * unchanged to the inherited add under the field's name, and getters read only the field.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * 发表评论
 */
public class PublishedDynamicReq extends BaseRequest {

    private String commentId;//每一条相对评论或者是动态的id
    private String type;
    private String userId;//用户id
    /**
     * isLike is a string, so the caller chooses its exact text; nothing here maps it from a
     * boolean.
     */
    private String isLike;
    private String commentTitle;
    private String commentContent;
    /**
     * commentAudio and commentContent are independent keys, and this class requires neither.
     */
    private String commentAudio;
    /**
     * size, suffix and time are strings here, unlike the long size in NativeWorksReq, so no
     * conversion happens before add.
     */
    private String size;
    private String suffix;
    private String stationId;
    private String time;
    private String userProgramId;

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        // Calling a setter twice updates the field and calls add again with the same key.
        this.commentId = commentId;
        add("commentId", commentId);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        // type is passed as given; no value is checked here.
        add("type", type);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId", userId);
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
        add("isLike", isLike);
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    public void setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
        add("commentTitle",commentTitle);
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
        add("commentContent", commentContent);
    }

    public String getCommentAudio() {
        return commentAudio;
    }

    public void setCommentAudio(String commentAudio) {
        this.commentAudio = commentAudio;
        add("commentAudio",commentAudio);
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
        add("size",size);
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        add("suffix",suffix);
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
        add("stationId", stationId);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        add("time", time);
    }

    public String getUserProgramId() {
        return userProgramId;
    }

    public void setUserProgramId(String userProgramId) {
        this.userProgramId = userProgramId;
        // userProgramId is forwarded under its own key and is separate from stationId.
        add("userProgramId", userProgramId);
    }
}
