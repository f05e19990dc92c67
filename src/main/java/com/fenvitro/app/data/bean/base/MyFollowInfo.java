/*
 * Holds a user entry (name, id, image, signature, a count string and a status int) as plain fields
 * with one-line accessors and no checks.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class MyFollowInfo extends BaseBean {

    private String name;
    private String userId;
    private String imgNew;
    private String signature;
    /**
     * dynamicNum is a String, so any numeric use needs parsing, and nothing here does that.
     */
    private String dynamicNum;
    /**
     * status is an int with no limits here, and it defaults to 0 when never set.
     */
    private int status;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImgNew() {
        return imgNew;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getDynamicNum() {
        return dynamicNum;
    }

    public void setDynamicNum(String dynamicNum) {
        this.dynamicNum = dynamicNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
