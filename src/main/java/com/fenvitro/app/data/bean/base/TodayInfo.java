/*
 * Holds one program record: text fields, dates, counters, status codes and ids, four nested record
 * objects, five arrays of related records, and five boolean flags. Every field is set and read
 * through its own accessor with no checks or derived values, so ids, counts and codes read 0, and
 * references read null, until a caller sets them. Arrays and nested records are stored and
 * returned by reference, so changing an element through a getter changes this object too. toString
 * prints every field except the five flags and serialVersionUID.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.Arrays;

public class TodayInfo extends BaseBean {
    /**
     * If this type is serializable, Java serialization reads this field as its stream version, and
     * changing it stops forms written under the old value from reading back.
     */
    private static final long serialVersionUID = 1L;

    private String summary;
    private int periods;
    private String userName;
    private String stamp;
    private String title;
    /**
     * updateAt, createAt and publicAt are separate longs; no setter moves one when another
     * changes.
     */
    private long updateAt;
    /**
     * teamId is a String although the other ids are int, so compare it as text; it is also kept
     * apart from poemTeam.
     */
    private String teamId;
    private long createAt;
    private String picture;
    /**
     * lables is one String, not a list, and nothing here splits it.
     */
    private String lables;
    private int pictureId;
    private int showWay;
    /**
     * listenCount is an int, so it can't hold more than 2147483647; the setter stores whatever int
     * it is given.
     */
    private int listenCount;
    private int coversId;
    private int audioId;
    private int id;
    /**
     * The codes checkStatus, isDraft, correctionStatus, isUse and showWay are plain ints with no
     * range check; an unset one reads 0, which can't be told apart from an explicit 0.
     */
    private int checkStatus;
    private long publicAt;
    private int isDraft;
    private int correctionStatus;
    private int isUse;
    /**
     * poemPicture is a nested record separate from picture and pictureId, and nothing keeps the
     * three in step.
     */
    private PoemPictureInfo poemPicture;
    /**
     * audio holds a nested record while audioId is a separate int; setting one does not fill the
     * other.
     */
    private AudioInfo audio;
    private PoemTeamInfo poemTeam;
    /**
     * These arrays stay null until set, and an empty array is kept as given, so callers must
     * handle both; the getters return the same array, not a copy.
     */
    private PoemProgramGoodsInfo[] poemProgramGoods;
    private PoemTomowerNoticeInfo poemTomowerNotice;
    private PoemProgramGuestVosInfo[] poemProgramGuestVos;
    private PoemProgramPenjoysInfo[] poemProgramPenjoys;
    private PoemProgramMenjoysInfo[] poemProgramMenjoys;
    private PoemProgramRelationsInfo[] poemProgramRelations;

    /**
     * The flags from here down are left out of toString. Their accessors use is and set names, so
     * accessor-based mapping sees the names without the is prefix, while field-based mapping sees
     * the prefixed names.
     */
    private boolean isCache;

    private boolean isSelected;
    private boolean isShow;
    private boolean isShowDownloadImg;//展示下载中图片
    /**
     * isDownload is independent of isShowDownloadImg; setting either leaves the other as it was.
     */
    private boolean isDownload;

    public boolean isDownload() {
        return isDownload;
    }

    public void setDownload(boolean download) {
        isDownload = download;
    }

    public boolean isShowDownloadImg() {
        return isShowDownloadImg;
    }

    public void setShowDownloadImg(boolean showDownloadImg) {
        isShowDownloadImg = showDownloadImg;
    }


    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isCache() {
        return isCache;
    }

    public void setCache(boolean cache) {
        isCache = cache;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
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

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setPictureId(int pictureId) {
        this.pictureId = pictureId;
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

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }

    public void setUpdateAt(long updateAt) {
        this.updateAt = updateAt;
    }

    public void setPoemPicture(PoemPictureInfo poemPicture) {
        this.poemPicture = poemPicture;
    }

    public void setAudio(AudioInfo audio) {
        this.audio = audio;
    }

    public void setIsUse(int isUse) {
        this.isUse = isUse;
    }

    public void setPoemTeam(PoemTeamInfo poemTeam) {
        this.poemTeam = poemTeam;
    }

    public void setPoemProgramGoods(PoemProgramGoodsInfo[] poemProgramGoods) {
        this.poemProgramGoods = poemProgramGoods;
    }

    public void setPoemTomowerNotice(PoemTomowerNoticeInfo poemTomowerNotice) {
        this.poemTomowerNotice = poemTomowerNotice;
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

    public void setPoemProgramGuestVos(PoemProgramGuestVosInfo[] poemProgramGuestVos) {
        this.poemProgramGuestVos = poemProgramGuestVos;
    }

    public void setPoemProgramPenjoys(PoemProgramPenjoysInfo[] poemProgramPenjoys) {
        this.poemProgramPenjoys = poemProgramPenjoys;
    }

    public void setShowWay(int showWay) {
        this.showWay = showWay;
    }

    public void setPoemProgramMenjoys(PoemProgramMenjoysInfo[] poemProgramMenjoys) {
        this.poemProgramMenjoys = poemProgramMenjoys;
    }

    public void setCorrectionStatus(int correctionStatus) {
        this.correctionStatus = correctionStatus;
    }

    public void setPoemProgramRelations(PoemProgramRelationsInfo[] poemProgramRelations) {
        this.poemProgramRelations = poemProgramRelations;
    }

    public String getSummary() {
        return summary;
    }

    public int getPeriods() {
        return periods;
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

    public String getTeamId() {
        return teamId;
    }

    public int getPictureId() {
        return pictureId;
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

    public String getStamp() {
        return stamp;
    }

    public long getUpdateAt() {
        return updateAt;
    }

    public PoemPictureInfo getPoemPicture() {
        return poemPicture;
    }

    public AudioInfo getAudio() {
        return audio;
    }

    public int getIsUse() {
        return isUse;
    }

    public PoemTeamInfo getPoemTeam() {
        return poemTeam;
    }

    public PoemProgramGoodsInfo[] getPoemProgramGoods() {
        return poemProgramGoods;
    }

    public PoemTomowerNoticeInfo getPoemTomowerNotice() {
        return poemTomowerNotice;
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

    public PoemProgramGuestVosInfo[] getPoemProgramGuestVos() {
        return poemProgramGuestVos;
    }

    public PoemProgramPenjoysInfo[] getPoemProgramPenjoys() {
        return poemProgramPenjoys;
    }

    public int getShowWay() {
        return showWay;
    }

    public PoemProgramMenjoysInfo[] getPoemProgramMenjoys() {
        return poemProgramMenjoys;
    }

    public int getCorrectionStatus() {
        return correctionStatus;
    }

    public PoemProgramRelationsInfo[] getPoemProgramRelations() {
        return poemProgramRelations;
    }

    /**
     * Arrays print through Arrays.toString, which gives null for a null array, [] for an empty
     * one, and each element's own toString otherwise; nested records print through their own
     * toString or as null. For example, a fresh object prints summary='null', periods=0 and
     * poemProgramGoods=null.
     */
    @Override
    public String toString() {
        return "TodayInfo{" +
                "summary='" + summary + '\'' +
                ", periods=" + periods +
                ", coversId=" + coversId +
                ", audioId=" + audioId +
                ", listenCount=" + listenCount +
                ", teamId='" + teamId + '\'' +
                ", pictureId=" + pictureId +
                ", id=" + id +
                ", isDraft=" + isDraft +
                ", title='" + title + '\'' +
                ", lables='" + lables + '\'' +
                ", checkStatus=" + checkStatus +
                ", userName='" + userName + '\'' +
                ", stamp='" + stamp + '\'' +
                ", updateAt=" + updateAt +
                ", poemPicture=" + poemPicture +
                ", audio=" + audio +
                ", isUse=" + isUse +
                ", poemTeam=" + poemTeam +
                ", poemProgramGoods=" + Arrays.toString(poemProgramGoods) +
                ", poemTomowerNotice=" + poemTomowerNotice +
                ", picture='" + picture + '\'' +
                ", createAt=" + createAt +
                ", publicAt=" + publicAt +
                ", poemProgramGuestVos=" + Arrays.toString(poemProgramGuestVos) +
                ", poemProgramPenjoys=" + Arrays.toString(poemProgramPenjoys) +
                ", showWay=" + showWay +
                ", poemProgramMenjoys=" + Arrays.toString(poemProgramMenjoys) +
                ", correctionStatus=" + correctionStatus +
                ", poemProgramRelations=" + Arrays.toString(poemProgramRelations) +
                '}';
    }
}
