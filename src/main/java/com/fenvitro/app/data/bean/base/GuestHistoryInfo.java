/*
 * Carries one guest history entry as a flat record. It holds titles and text, numeric ids, status
 * and flag numbers, and three long timestamps, two of them paired with strings. It also holds an
 * embedded picture object and a list of guest entries. Every setter stores its argument as given
 * and every getter returns the stored field, so the object keeps no invariants of its own.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

/**
 * 邀请历史数据
 */

public class GuestHistoryInfo extends BaseBean {

    private String summary;
    private int periods;
    private String updateAtStr;
    /**
     * The int id fields read 0 when never set, while teamId, a String, reads null, so a 0 id
     * cannot be told apart from an absent one through these getters.
     */
    private int coversId;
    private int audioId;
    private int listenCount;
    private int pictureId;
    private String teamId;
    private int id;
    /**
     * isDraft, checkStatus, isRecommend, isUse, isSelection, showWay and correctionStatus are
     * plain ints; no constant or check in this class limits them, so their range and meaning rest
     * with the code that reads them.
     */
    private int isDraft;
    private String title;
    /**
     * The field name lables is used as spelled; renaming it also renames setLables and getLables
     * and changes the key that any field-name-based mapping expects.
     */
    private String lables;
    private int checkStatus;
    private String userName;
    private int isRecommend;
    private String publicAtStr;
    private String stamp;
    /**
     * updateAt, createAt and publicAt are longs, while updateAtStr and publicAtStr are separate
     * Strings; nothing here derives one from the other, so setting one leaves its partner as it
     * was, and createAt has no string partner.
     */
    private long updateAt;
    /**
     * poemPicture is an embedded object and picture is a String; the two are independent, and
     * neither setter touches the other.
     */
    private PoemPictureInfo poemPicture;
    private int isUse;
    private String picture;
    private long createAt;
    private long publicAt;
    private int isSelection;
    private int showWay;
    private int correctionStatus;
    /**
     * The list reference is stored and returned as is, so changes a caller makes to the list are
     * seen by every holder of this object; it is null until set.
     */
    private List<PoemProgramGuestVosInfo> poemProgramGuestVos;


    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public void setUpdateAtStr(String updateAtStr) {
        this.updateAtStr = updateAtStr;
    }

    public void setCoversId(int coversId) {
        this.coversId = coversId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDraft(int isDraft) {
        this.isDraft = isDraft;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setPublicAtStr(String publicAtStr) {
        this.publicAtStr = publicAtStr;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public void setPoemPicture(PoemPictureInfo poemPicture) {
        this.poemPicture = poemPicture;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setPublicAt(long publicAt) {
        this.publicAt = publicAt;
    }

    public void setIsSelection(int isSelection) {
        this.isSelection = isSelection;
    }

    public void setShowWay(int showWay) {
        this.showWay = showWay;
    }

    public void setCorrectionStatus(int correctionStatus) {
        this.correctionStatus = correctionStatus;
    }

    public void setPoemProgramGuestVos(List<PoemProgramGuestVosInfo> poemProgramGuestVos) {
        this.poemProgramGuestVos = poemProgramGuestVos;
    }

    public String getSummary() {
        return summary;
    }

    public int getPeriods() {
        return periods;
    }

    public String getUpdateAtStr() {
        return updateAtStr;
    }

    public int getCoversId() {
        return coversId;
    }

    public int getAudioId() {
        return audioId;
    }

    public int getListenCount() {
        return listenCount;
    }

    public int getPictureId() {
        return pictureId;
    }

    public String getTeamId() {
        return teamId;
    }

    public int getId() {
        return id;
    }

    public int getIsDraft() {
        return isDraft;
    }

    public String getTitle() {
        return title;
    }

    public String getLables() {
        return lables;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getUserName() {
        return userName;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getPublicAtStr() {
        return publicAtStr;
    }

    public String getStamp() {
        return stamp;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public PoemPictureInfo getPoemPicture() {
        return poemPicture;
    }

    public int getIsUse() {
        return isUse;
    }

    public String getPicture() {
        return picture;
    }

    public long getCreateAt() {
        return createAt;
    }

    public long getPublicAt() {
        return publicAt;
    }

    public int getIsSelection() {
        return isSelection;
    }

    public int getShowWay() {
        return showWay;
    }

    public int getCorrectionStatus() {
        return correctionStatus;
    }

    public List<PoemProgramGuestVosInfo> getPoemProgramGuestVos() {
        return poemProgramGuestVos;
    }
}
