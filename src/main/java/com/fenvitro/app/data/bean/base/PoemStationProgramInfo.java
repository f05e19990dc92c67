/*
 * Holds a program's own fields plus two nested objects, a StationInfo and a PoemProgramInfo, kept
 * by reference. The getters return the stored objects and the setters store the ones passed, so
 * changes made through either reference show in both. Both nested objects are null until set, and
 * the play flag is false by default.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A program of a station, with the station and the poem program it carries.
 */
public class PoemStationProgramInfo extends BaseBean {

    private int id;
    /**
     * stationId is held apart from poemOfficeStation. Nothing here checks that the two match, so
     * they can disagree.
     */
    private int stationId;
    private String title;
    private String describe;
    private String webmaster;
    private String webmasterPhone;
    /**
     * monthZh and dayZh are separate strings with no parsing, and createAtStr is a third
     * independent string.
     */
    private String monthZh;
    private String dayZh;
    private String createAtStr;
    /**
     * likeCount is stored as given; nothing here increments it.
     */
    private int likeCount;
    private StationInfo poemOfficeStation;
    private PoemProgramInfo poemProgram;
    /**
     * play is a plain boolean that no method here flips. It stays false until setPlay(true) is
     * called, and each instance keeps its own flag.
     */
    private boolean play;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getWebmaster() {
        return webmaster;
    }

    public void setWebmaster(String webmaster) {
        this.webmaster = webmaster;
    }

    public String getWebmasterPhone() {
        return webmasterPhone;
    }

    public void setWebmasterPhone(String webmasterPhone) {
        this.webmasterPhone = webmasterPhone;
    }

    public String getMonthZh() {
        return monthZh;
    }

    public void setMonthZh(String monthZh) {
        this.monthZh = monthZh;
    }

    public String getDayZh() {
        return dayZh;
    }

    public void setDayZh(String dayZh) {
        this.dayZh = dayZh;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public StationInfo getPoemOfficeStation() {
        return poemOfficeStation;
    }

    public void setPoemOfficeStation(StationInfo poemOfficeStation) {
        this.poemOfficeStation = poemOfficeStation;
    }

    public PoemProgramInfo getPoemProgram() {
        return poemProgram;
    }

    public void setPoemProgram(PoemProgramInfo poemProgram) {
        this.poemProgram = poemProgram;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
