/*
 * Gathers everything an audio comment's detail page needs in one bean: the ReplyAudioCommentInfo
 * itself, its poem, its sender, the station's name and image, the viewer's like and follow state,
 * review and reprint counts, and two lists of user images. Each setter stores exactly the value or
 * reference it gets and each getter returns it, so nested objects and lists are shared with
 * whoever set them. The counts and the lists are set independently; nothing here keeps them in
 * step.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

/**
 * The detail of an audio comment: the comment, the poem, the station, and who liked and reprinted it.
 */
public class ReplyDetailsInfo extends BaseBean {

    /**
     * Nested bean whose own fields hold the comment's text, audio and flags; null until
     * setAudioComment runs.
     */
    private ReplyAudioCommentInfo audioComment;
    private PoetryInfo poetry;
    private MemberInfo fromUser;
    private String stationName;
    private String stationImg;
    /**
     * A boolean, while isAttention below is an int; the accessors are isLike() and setIsLike(), so
     * code expecting a getIsLike() name will not find one.
     */
    private boolean isLike;
    private int isAttention;
    /**
     * reviewCount and reprintCount are separate from likeUser and reprintUser, so a count need not
     * equal its list's size.
     */
    private int reviewCount;
    private int reprintCount;
    /**
     * The setter keeps the list reference itself, so later changes made through the getter or by
     * the caller show up here; null until set.
     */
    private List<UserInfo> likeUser;
    private List<UserInfo> reprintUser;

    public ReplyAudioCommentInfo getAudioComment() {
        return audioComment;
    }

    public void setAudioComment(ReplyAudioCommentInfo audioComment) {
        this.audioComment = audioComment;
    }

    public PoetryInfo getPoetry() {
        return poetry;
    }

    public void setPoetry(PoetryInfo poetry) {
        this.poetry = poetry;
    }

    public MemberInfo getFromUser() {
        return fromUser;
    }

    public void setFromUser(MemberInfo fromUser) {
        this.fromUser = fromUser;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationImg() {
        return stationImg;
    }

    public void setStationImg(String stationImg) {
        this.stationImg = stationImg;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount) {
        this.reviewCount = reviewCount;
    }

    public int getReprintCount() {
        return reprintCount;
    }

    public void setReprintCount(int reprintCount) {
        this.reprintCount = reprintCount;
    }

    public List<UserInfo> getLikeUser() {
        return likeUser;
    }

    public void setLikeUser(List<UserInfo> likeUser) {
        this.likeUser = likeUser;
    }

    public List<UserInfo> getReprintUser() {
        return reprintUser;
    }

    public void setReprintUser(List<UserInfo> reprintUser) {
        this.reprintUser = reprintUser;
    }

    /**
     * Inside ReplyDetailsInfo the simple name UserInfo resolves to this nested class, not to the
     * top-level UserInfo of the same package, so likeUser and reprintUser hold only an image
     * string per user.
     */
    public static class UserInfo extends BaseBean {

        private String imgNew;

        public String getImgNew() {
            return imgNew;
        }

        public void setImgNew(String imgNew) {
            this.imgNew = imgNew;
        }
    }
}
