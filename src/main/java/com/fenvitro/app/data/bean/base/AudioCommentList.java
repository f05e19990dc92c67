/*
 * Wraps one list of nested AudioCommentInfo entries. The outer getter returns the held list
 * reference and the setter stores the one passed, so changes made through either reference show in
 * both. The list is null until set, so callers must check it before iterating. Each entry carries
 * eleven fields behind plain getters and setters, with no checks.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

/**
 * One page of a station's audio comments.
 */
public class AudioCommentList extends BaseBean {

    private List<AudioCommentInfo> audioCommentList;

    public List<AudioCommentInfo> getAudioCommentList() {
        return audioCommentList;
    }

    public void setAudioCommentList(List<AudioCommentInfo> audioCommentList) {
        this.audioCommentList = audioCommentList;
    }

    /**
     * Static nested, so entries need no enclosing AudioCommentList and can be built on their own.
     */
    public static class AudioCommentInfo extends BaseBean {

        private int id;
        private String userName;
        private String userImgNew;
        private String signature;
        private String commentContent;
        private String commentAudio;
        /**
         * time and newCreateAt are independent strings. Neither is parsed here or derived from the
         * other.
         */
        private String time;
        private String newCreateAt;
        /**
         * isBest is an int stored as given; nothing here limits it to particular values.
         */
        private int isBest;
        /**
         * likeCount and browseCount start at zero and change only through their setters. Nothing
         * here increments them, so a shown count changes only when a caller sets a new value.
         */
        private int likeCount;
        private int browseCount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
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

        public String getNewCreateAt() {
            return newCreateAt;
        }

        public void setNewCreateAt(String newCreateAt) {
            this.newCreateAt = newCreateAt;
        }

        public int getIsBest() {
            return isBest;
        }

        public void setIsBest(int isBest) {
            this.isBest = isBest;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getBrowseCount() {
            return browseCount;
        }

        public void setBrowseCount(int browseCount) {
            this.browseCount = browseCount;
        }
    }
}
