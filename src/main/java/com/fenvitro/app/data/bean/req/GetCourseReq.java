/*
 * Stores the course id and user id, and each setter passes its value to the inherited add under
 * the same key.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * The course asked for.
 */
public class GetCourseReq extends BaseRequest {

    private String id;
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        // Only this setter calls add for "id", so an unset id is never added.
        add("id", id);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId", userId);
    }
}
