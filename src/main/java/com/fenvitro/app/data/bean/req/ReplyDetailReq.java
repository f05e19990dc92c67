/*
 * Builds the audio-comment detail request: each setter stores its string and passes it unchanged
 * to the inherited add under a key equal to the field name. Keys reach add only through the
 * setters, so any of the five left unset never gets a call.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * Names an audio comment, the user asking, and the device for push.
 */
public class ReplyDetailReq extends BaseRequest {

    private String id;
    private String userId;
    private String fromUserId;
    private String clientId;
    /**
     * platform goes to add exactly as given; nothing here picks or checks a value.
     */
    private String platform;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Calling setId twice calls add twice with the same key; what happens to the first value
        // depends on add.
        add("id", id);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId", userId);
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
        add("fromUserId", fromUserId);
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
        add("clientId", clientId);
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        add("platform", platform);
    }
}
