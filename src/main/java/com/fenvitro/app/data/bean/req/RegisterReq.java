/*
 * Request bean with ten string fields for phone, mobile, password, codes, type, source, openId and
 * country; each setter stores the argument and forwards it unchanged to the inherited add under
 * the field's name, and getters return only the field.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class RegisterReq extends BaseRequest {

    private String phone;
    private String pwd;
    private String phoneCode;
    /**
     * code, phoneCode and verification are three separate keys; setting one does not fill the
     * others.
     */
    private String code;
    private String verification;
    private String type;
    /**
     * phone and mobile are likewise distinct keys, so a caller setting only one sends only that
     * key from this class.
     */
    private String mobile;
    private String source;
    private String openId;
    private String country;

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
        // The password is forwarded exactly as passed; this class applies no transformation.
        add("pwd",pwd);
    }

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
        add("verification",verification);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        add("type",type);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        add("mobile",mobile);
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        add("source",source);
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
        add("openId",openId);
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
        add("country",country);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        add("code",code);
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
        // The order these setters are declared in has no effect; keys reach add in the order the
        // caller invokes the setters.
        add("phoneCode",phoneCode);
    }
}
