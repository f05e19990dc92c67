/*
 * Holds nine fields of a column, each stored and returned as given by its getter and setter pair.
 * price is a string, so no arithmetic or rounding happens here, and any parsing is left to
 * callers. Int fields read zero until set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A paid column as its buy page shows it.
 */
public class ColumnInfo extends BaseBean {

    private String title;
    private String cover;
    private String introduction;
    private String video;
    private String price;
    private int type;
    /**
     * isOrder is a plain int with no range check. orderCount is held separately, and nothing here
     * keeps the two consistent with each other.
     */
    private int isOrder;
    private int periods;
    private int orderCount;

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

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsOrder() {
        return isOrder;
    }

    public void setIsOrder(int isOrder) {
        this.isOrder = isOrder;
    }

    public int getPeriods() {
        return periods;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }
}
