/*
 * Groups the data for one DynamicInfo item: like and attention flags, an action code, two
 * MemberInfo references, an optional PoetryInfo, an audio comment and a nested block of reviews
 * with its own count. Every accessor reads or writes one field directly, so nothing is checked,
 * copied or derived here.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

public class DynamicInfo extends BaseBean {

    /**
     * These flags are kept as int rather than boolean, so whatever number the source supplies is
     * held unchanged instead of being reduced to true or false.
     */
    private int isLike;
    private int isAttention;
    private MemberInfo fromUser;
    private ReviewsBean reviews;
    private ReplyAudioCommentInfo audioComment;
    private int action;
    private PoetryInfo poetry;
    private MemberInfo user;

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public MemberInfo getFromUser() {
        return fromUser;
    }

    public void setFromUser(MemberInfo fromUser) {
        this.fromUser = fromUser;
    }

    public ReviewsBean getReviews() {
        return reviews;
    }

    public void setReviews(ReviewsBean reviews) {
        this.reviews = reviews;
    }

    public ReplyAudioCommentInfo getAudioComment() {
        return audioComment;
    }

    public void setAudioComment(ReplyAudioCommentInfo audioComment) {
        this.audioComment = audioComment;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public PoetryInfo getPoetry() {
        return poetry;
    }

    public void setPoetry(PoetryInfo poetry) {
        this.poetry = poetry;
    }

    public MemberInfo getUser() {
        return user;
    }

    public void setUser(MemberInfo user) {
        this.user = user;
    }

    /**
     * The count is stored separately from the reviews list, and nothing here keeps the two equal,
     * so callers should not assume count matches reviews.size().
     */
    public static class ReviewsBean {

        private int count;
        private List<ReplyDetailsCommentInfo> reviews;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<ReplyDetailsCommentInfo> getReviews() {
            return reviews;
        }

        public void setReviews(List<ReplyDetailsCommentInfo> reviews) {
            this.reviews = reviews;
        }
    }

}
