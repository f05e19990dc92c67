/*
 * Request bean pairing two string ids with paging and a type number; setters store each value and
 * forward it to the inherited add, converting the three int fields to decimal text first.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class GetCourseRecomendListReq extends BaseRequest {

    private String courseId;
    private String userId;
    private int pageNo;
    private int pageSize;
    private int type;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
        add("courseId",courseId);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId",userId);
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        // Concatenation with an empty string gives the decimal form, so pageNo 1 reaches add as
        // "1", while the getter still returns the int.
        add("pageNo", pageNo+"");
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        add("pageSize", pageSize+"");
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        add("type", type+"");
    }
}
