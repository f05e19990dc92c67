/*
 * Request bean carrying phone, password, phone code, openId, source and token as strings; each
 * setter stores the argument and passes it unchanged to the inherited add under the field's name,
 * and each getter reads back the field only.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * 登录信息
 */
public class LoginReq extends BaseRequest {

    /**
     * Fields whose setters are never called stay null and are not handed to add by this class, so
     * the set of keys depends on which setters the caller uses.
     */
    private String phone;
    private String pwd;
    private String phoneCode;
    private String openId;
    private String source;
    private String token;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        add("phone",phone);
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        add("pwd",pwd);
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
        add("phoneCode",phoneCode);
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
        add("openId",openId);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        add("source",source);
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        add("token",token);
    }
}
