/*
 * Describes a program entry made of author and user details, a title, a label, an isShow flag and
 * a nested PoetryBean that carries audio fields, counters and review fields. The outer class
 * extends BaseBean, while the nested static PoetryBean extends nothing. Both are plain holders
 * whose setters store and getters return values without checks. Callers reach the nested data
 * through getPoemUserProgram, which returns null until set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class ProgramInfo extends BaseBean {

    private int id;
    private String author;
    private long createAt;
    private String authorNationality;
    private String createAtStr;
    /**
     * userProgramId is an int kept apart from the nested bean's id, and nothing here checks that
     * they match.
     */
    private int userProgramId;
    private String userName;
    private String poetryTitle;
    private String lable;
    /**
     * isShow is an int rather than a boolean, and no constant for it is defined here, so readers
     * must compare it with whatever values its producer uses.
     */
    private int isShow;
    private String userPhotoNew;
    /**
     * Named poemUserProgram but typed PoetryBean; the accessors follow the field name, so it is
     * read with getPoemUserProgram.
     */
    private PoetryBean poemUserProgram;

    public PoetryBean getPoemUserProgram() {
        return poemUserProgram;
    }

    public void setPoemUserProgram(PoetryBean poemUserProgram) {
        this.poemUserProgram = poemUserProgram;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public String getAuthorNationality() {
        return authorNationality;
    }

    public void setAuthorNationality(String authorNationality) {
        this.authorNationality = authorNationality;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public int getUserProgramId() {
        return userProgramId;
    }

    public void setUserProgramId(int userProgramId) {
        this.userProgramId = userProgramId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPoetryTitle() {
        return poetryTitle;
    }

    public void setPoetryTitle(String poetryTitle) {
        this.poetryTitle = poetryTitle;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getUserPhotoNew() {
        return userPhotoNew;
    }

    public void setUserPhotoNew(String userPhotoNew) {
        this.userPhotoNew = userPhotoNew;
    }


    /**
     * Declared static, so it can be created without an outer ProgramInfo instance, and unlike the
     * outer class it does not extend BaseBean.
     */
    public static class PoetryBean {

        private int id;
        private int userId;
        private int type;
        /**
         * audio, audioName, suffix, size and picture are independent values; nothing here builds a
         * name from them or checks that the suffix matches the audio.
         */
        private String audio;
        private String audioName;
        /**
         * time and timeAlias are both strings with no parsing, so their format is whatever the
         * caller stored.
         */
        private String time;
        private String timeAlias;
        private int status;
        private int musicId;
        private String suffix;
        /**
         * size is a boxed Long, unlike the primitive long createAt, so it is null until set, and
         * unboxing it into a long then throws NullPointerException.
         */
        private Long size;
        private String picture;
        private long createAt;
        private int poetryId;

        private String title;


        private int authorId;
        /**
         * isLike is read through isIsLike and written through setIsLike, so callers must use the
         * getter name with its doubled prefix.
         */
        private boolean isLike;
        /**
         * likeCount, listenCount and shareCount are plain ints with no increment helpers, so an
         * update replaces the whole total, and a caller adding past Integer.MAX_VALUE wraps to a
         * negative value.
         */
        private int likeCount;
        private int listenCount;

        private int shareCount;


        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        /**
         * The class stores any int here, so the check against the passing value is made by whoever
         * reads it.
         */
        private int riskLevel;//是否通过审核  2表示通过审核

        public int getRiskLevel() {
            return riskLevel;
        }

        public void setRiskLevel(int riskLevel) {
            this.riskLevel = riskLevel;
        }

        private String createAtStr;

        public String getCreateAtStr() {
            return createAtStr;
        }

        public void setCreateAtStr(String createAtStr) {
            this.createAtStr = createAtStr;
        }


        /**
         * checkUser and checkAt are stored separately from riskLevel; setting one leaves the
         * others as they were, and checkAt reads 0 when unset.
         */
        private String checkUser;
        private long checkAt;


        private String lable;

        public String getCheckUser() {
            return checkUser;
        }

        public void setCheckUser(String checkUser) {
            this.checkUser = checkUser;
        }

        public long getCheckAt() {
            return checkAt;
        }

        public void setCheckAt(long checkAt) {
            this.checkAt = checkAt;
        }

        public String getAudioName() {
            return audioName;
        }

        public void setAudioName(String audioName) {
            this.audioName = audioName;
        }

        public String getLable() {
            return lable;
        }

        public void setLable(String lable) {
            this.lable = lable;
        }


        /**
         * isAgree and isNotice are ints, so they can hold values other than 0 and 1, and both
         * default to 0.
         */
        private int isAgree;

        public int getIsAgree() {
            return isAgree;
        }

        public void setIsAgree(int isAgree) {
            this.isAgree = isAgree;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getListenCount() {
            return listenCount;
        }

        public void setListenCount(int listenCount) {
            this.listenCount = listenCount;
        }

        /**
         * dayStr, monthStr and yearStr are separate strings that are not derived from createAt, so
         * they stay null unless set and can disagree with it.
         */
        private String dayStr;

        public String getDayStr() {
            return dayStr;
        }

        public void setDayStr(String dayStr) {
            this.dayStr = dayStr;
        }

        public int getAuthorId() {
            return authorId;
        }

        public void setAuthorId(int authorId) {
            this.authorId = authorId;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }


        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        private String monthStr;
        private String yearStr;


        public String getMonthStr() {
            return monthStr;
        }

        public void setMonthStr(String monthStr) {
            this.monthStr = monthStr;
        }

        public String getYearStr() {
            return yearStr;
        }

        public void setYearStr(String yearStr) {
            this.yearStr = yearStr;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        private int isNotice;

        public int getIsNotice() {
            return isNotice;
        }

        public void setIsNotice(int isNotice) {
            this.isNotice = isNotice;
        }

        /**
         * getPicSource returns picSource even though the field is declared below it; Java resolves
         * fields at class scope, so declaration order here has no effect.
         */
        public String getPicSource() {
            return picSource;
        }

        public void setPicSource(String picSource) {
            this.picSource = picSource;
        }

        private String picSource;

        public String getTimeAlias() {
            return timeAlias;
        }

        public void setTimeAlias(String timeAlias) {
            this.timeAlias = timeAlias;
        }

        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getMusicId() {
            return musicId;
        }

        public void setMusicId(int musicId) {
            this.musicId = musicId;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public Long getSize() {
            return size;
        }

        public void setSize(Long size) {
            this.size = size;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public int getPoetryId() {
            return poetryId;
        }

        public void setPoetryId(int poetryId) {
            this.poetryId = poetryId;
        }
    }

}
