/*
 * Holds the account data of the register reply as five strings, stored and returned unchanged.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * The account the register call answers with.
 */
public class UserInfo extends BaseBean {

    /**
     * A String, unlike the int ids of several other beans, so comparisons with them need a
     * conversion.
     */
    private String id;
    /**
     * Kept as a plain string field with a plain getter; nothing here hides or clears it.
     */
    private String token;
    private String openId;
    private String source;
    private String imgNew;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImgNew() {
        return imgNew;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
    }
}
