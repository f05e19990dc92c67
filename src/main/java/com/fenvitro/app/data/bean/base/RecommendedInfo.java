/*
 * Stores id, periods, title, coversSummary and listenCount together with a PoemPictureInfo and an
 * array of PoemProgramGuestVosInfo, and returns them unchanged. No value is checked or derived.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.Arrays;

/**
 * 推荐实体Bean
 */
public class RecommendedInfo extends BaseBean {
    private int id;
    private int periods;
    private String title;
    private String coversSummary;
    private PoemPictureInfo poemPicture;
    /**
     * The array is kept by reference, so edits made through getPoemProgramGuestVos change this
     * object's state. It is null until set.
     */
    private PoemProgramGuestVosInfo[] poemProgramGuestVos;
    private int listenCount;

    public String getCoversSummary() {
        return coversSummary;
    }

    public void setCoversSummary(String coversSummary) {
        this.coversSummary = coversSummary;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPoemPicture(PoemPictureInfo poemPicture) {
        this.poemPicture = poemPicture;
    }

    public void setPoemProgramGuestVos(PoemProgramGuestVosInfo[] poemProgramGuestVos) {
        this.poemProgramGuestVos = poemProgramGuestVos;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public int getId() {
        return id;
    }

    public int getPeriods() {
        return periods;
    }

    public String getTitle() {
        return title;
    }

    public PoemPictureInfo getPoemPicture() {
        return poemPicture;
    }

    public PoemProgramGuestVosInfo[] getPoemProgramGuestVos() {
        return poemProgramGuestVos;
    }

    public int getListenCount() {
        return listenCount;
    }

    @Override
    public String toString() {
        // poemPicture prints through its own toString, and the guest array prints element by
        // element through Arrays.toString. The output covers id, periods, title, poemPicture, the
        // guests and listenCount.
        return "RecommendedInfo{" +
                "id=" + id +
                ", periods=" + periods +
                ", title='" + title + '\'' +
                ", poemPicture=" + poemPicture +
                ", poemProgramGuestVos=" + Arrays.toString(poemProgramGuestVos) +
                ", listenCount=" + listenCount +
                '}';
    }
}
