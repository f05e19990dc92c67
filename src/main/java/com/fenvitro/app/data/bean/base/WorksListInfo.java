/*
 * Holds one published work as flat fields that setters store and getters return unchanged: int ids
 * for the work, its user and its poem, title, audio, picture and time strings, a long size, an int
 * status, four date-part strings, counts, a poem text, a like flag, and nested poem, music and
 * member beans. No method checks, parses or derives any field from another, so the date parts and
 * the time strings are not kept consistent with each other. Nested beans are held by reference, so
 * changes made through a getter reach the same object.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * One published work (a user's reading): its audio, poem, music, author and counts.
 */
public class WorksListInfo extends BaseBean {

    /**
     * id, userId and poetryId are ints, while UserInfo elsewhere uses a String id, so matching
     * users across the two needs a conversion.
     */
    private int id;
    private int userId;
    /**
     * poetryId is kept apart from the nested poetry bean; setting one never updates the other.
     */
    private int poetryId;
    private String title;
    private String audio;
    private String picture;
    private String time;
    private String timeAlias;
    /**
     * A long, so a size past the int range of 2147483647 still fits.
     */
    private long size;
    /**
     * An int that reads 0 until set; this class gives its values no meaning.
     */
    private int status;
    /**
     * yearStr, monthStr, dayStr and dayNumStr are separate strings; nothing here builds them from
     * time or checks them against each other.
     */
    private String yearStr;
    private String monthStr;
    private String dayStr;
    private String dayNumStr;
    /**
     * likeCount is a String here, while listenCount below and ReplyAudioCommentInfo's likeCount
     * are ints, so arithmetic on it needs parsing first.
     */
    private String likeCount;
    private int listenCount;
    private String poetryEnjoy;
    /**
     * The accessors are isLike() and setIsLike(), matching ReplyDetailsInfo.
     */
    private boolean isLike;
    private PoetryInfo poetry;
    private WorkDetailMusicInfo music;
    /**
     * Inside this class the simple name MemberInfo resolves to the nested class below, not to the
     * MemberInfo used by ReplyDetailsInfo.
     */
    private MemberInfo member;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPoetryId() {
        return poetryId;
    }

    public void setPoetryId(int poetryId) {
        this.poetryId = poetryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeAlias() {
        return timeAlias;
    }

    public void setTimeAlias(String timeAlias) {
        this.timeAlias = timeAlias;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getYearStr() {
        return yearStr;
    }

    public void setYearStr(String yearStr) {
        this.yearStr = yearStr;
    }

    public String getMonthStr() {
        return monthStr;
    }

    public void setMonthStr(String monthStr) {
        this.monthStr = monthStr;
    }

    public String getDayStr() {
        return dayStr;
    }

    public void setDayStr(String dayStr) {
        this.dayStr = dayStr;
    }

    public String getDayNumStr() {
        return dayNumStr;
    }

    public void setDayNumStr(String dayNumStr) {
        this.dayNumStr = dayNumStr;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public String getPoetryEnjoy() {
        return poetryEnjoy;
    }

    public void setPoetryEnjoy(String poetryEnjoy) {
        this.poetryEnjoy = poetryEnjoy;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public PoetryInfo getPoetry() {
        return poetry;
    }

    public void setPoetry(PoetryInfo poetry) {
        this.poetry = poetry;
    }

    public WorkDetailMusicInfo getMusic() {
        return music;
    }

    public void setMusic(WorkDetailMusicInfo music) {
        this.music = music;
    }

    public MemberInfo getMember() {
        return member;
    }

    public void setMember(MemberInfo member) {
        this.member = member;
    }

    /**
     * A nested author bean with a name, a signature and an image string, each stored and returned
     * unchanged.
     */
    public static class MemberInfo extends BaseBean {

        private String name;
        private String signature;
        private String imgNew;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getImgNew() {
            return imgNew;
        }

        public void setImgNew(String imgNew) {
            this.imgNew = imgNew;
        }
    }
}
