/*
 * Holds nine fields of a push payload, each behind a getter and setter that store and return
 * values unchanged. Ints read zero and strings null until set, so a pushType of zero may also mean
 * the field was never set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * The payload of a push message; pushType says which screen it opens.
 */
public class NotificationActivityPush extends BaseBean {

    /**
     * id is an int and pushId a string. Both are held here, and neither is derived from the other.
     */
    private int id;
    private int pushType;
    private String pushId;
    private String pushTitle;
    /**
     * titleVO is kept apart from pushTitle and activityTitle. Setting one of these changes neither
     * of the others.
     */
    private String titleVO;
    /**
     * The four activity fields are plain strings set one by one. Nothing requires them to be
     * present together, so a reader should check each one for null.
     */
    private String activityTitle;
    private String activityImg;
    private String activityRemark;
    private String activityAddress;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public String getTitleVO() {
        return titleVO;
    }

    public void setTitleVO(String titleVO) {
        this.titleVO = titleVO;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    public String getActivityRemark() {
        return activityRemark;
    }

    public void setActivityRemark(String activityRemark) {
        this.activityRemark = activityRemark;
    }

    public String getActivityAddress() {
        return activityAddress;
    }

    public void setActivityAddress(String activityAddress) {
        this.activityAddress = activityAddress;
    }
}
