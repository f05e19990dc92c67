package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * Counts one listen (or other action by type) of an item for a user.
 */
public class AddCountReq extends BaseRequest {

    private String id;
    private String userId;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        add("id", id);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId", userId);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        add("type", type);
    }
}
