/*
 * Keeps six string fields of one activity. Each getter and setter pair stores and returns the
 * value as given, with no checks, so null or empty text passes through unchanged. Every field is
 * null until it is set, and id is a string, not a number.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * One activity (event) as the server lists it and as the event screens show it.
 */
public class ActivityList extends BaseBean {

    private String id;
    private String title;
    private String remark;
    private String address;
    /**
     * imgNew and listImg are two separate strings, so setting one leaves the other as it was.
     */
    private String imgNew;
    private String listImg;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImgNew() {
        return imgNew;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
    }

    public String getListImg() {
        return listImg;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }
}
