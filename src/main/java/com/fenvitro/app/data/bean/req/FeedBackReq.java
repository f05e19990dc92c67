/*
 * Request bean carrying six text fields; every setter writes the field and forwards the same value
 * to the inherited add keyed by the field name, and getters read back the field alone. Calling a
 * setter again stores the new value and calls add a second time with the same key.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class FeedBackReq extends BaseRequest {

    private String name;
    private String email;
    private String version;
    private String content;
    private String phone;
    private String userId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        add("content", content);
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        add("email", email);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        add("name", name);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        add("version", version);
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        add("phone", phone);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId", userId);
    }
}
