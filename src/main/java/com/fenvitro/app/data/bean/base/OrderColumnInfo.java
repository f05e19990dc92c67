/*
 * Holds five fields of an ordered column, each stored and returned as given. id is a string, not a
 * number, and periods reads zero until set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A column the user has ordered.
 */
public class OrderColumnInfo extends BaseBean {

    private String id;
    private String title;
    private String cover;
    private String introduction;
    /**
     * periods is a plain int with no bounds. Nothing here ties it to the periods of a ColumnInfo.
     */
    private int periods;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }
}
