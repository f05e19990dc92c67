/*
 * Holds one audio comment as flat fields that setters store and getters return unchanged, with no
 * validation, parsing or links between fields. It carries the commenter's id, name and image
 * string, the comment's title, text and audio string, three separate time strings, a station id,
 * two int flags and a like count. A ReplyDetailsInfo embeds one of these as its audioComment, next
 * to that class's own review and reprint counts.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * An audio comment (a user's reading) as the feed and its detail page show it.
 */
public class ReplyAudioCommentInfo extends BaseBean {

    /**
     * The comment id is an int, while userId is a String, so matching against string ids such as
     * RelatedReaderInfo's needs an explicit conversion.
     */
    private int id;
    private String userId;
    private String userName;
    private String userImgNew;
    private String commentTitle;
    private String commentContent;
    private String commentAudio;
    /**
     * time, createAtStr and newCreateAt are three independent strings kept exactly as set; nothing
     * here parses them or keeps them consistent with each other.
     */
    private String time;
    private String createAtStr;
    private String newCreateAt;
    /**
     * An int that reads 0 when unset, which a caller cannot tell apart from a real 0 here.
     */
    private int stationId;
    /**
     * isBest and isTop are ints rather than booleans, and this class gives their values no
     * meaning, so callers must compare the raw numbers.
     */
    private int isBest;
    private int isTop;
    /**
     * Stored alone and changed only through setLikeCount; nothing here adjusts it on a like, so a
     * caller that toggles a like must set the new count itself.
     */
    private int likeCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImgNew() {
        return userImgNew;
    }

    public void setUserImgNew(String userImgNew) {
        this.userImgNew = userImgNew;
    }

    public String getCommentTitle() {
        return commentTitle;
    }

    public void setCommentTitle(String commentTitle) {
        this.commentTitle = commentTitle;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentAudio() {
        return commentAudio;
    }

    public void setCommentAudio(String commentAudio) {
        this.commentAudio = commentAudio;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public String getNewCreateAt() {
        return newCreateAt;
    }

    public void setNewCreateAt(String newCreateAt) {
        this.newCreateAt = newCreateAt;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public int getIsBest() {
        return isBest;
    }

    public void setIsBest(int isBest) {
        this.isBest = isBest;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
