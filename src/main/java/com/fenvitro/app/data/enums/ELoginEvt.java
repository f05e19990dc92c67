/*
 * Login events that share one event id and one event name and differ only in the channel string
 * passed last. Each getter returns one constructor argument unchanged; getEvtName returns the
 * second argument, which is stored as mValue.
 */
package com.fenvitro.app.data.enums;

/**
 * 用户登录相关事件枚举类型
 */
public enum ELoginEvt {

    //登录事件ID，登录事件名
    EVT_LOGIN_WECHAT("evt_id_login", "evt_name_login", "wechat"),

    //登录事件名
    EVT_LOGIN_SINA("evt_id_login", "evt_name_login", "sina");

    private String mId;
    private String mValue;
    private String mDesc;

    ELoginEvt(String id, String value, String desc) {
        mId = id;
        mValue = value;
        mDesc = desc;
    }

    public String getEvtId() {
        return mId;
    }

    public String getEvtName() {
        return mValue;
    }

    public String getEvtDesc() {
        return mDesc;
    }
}
