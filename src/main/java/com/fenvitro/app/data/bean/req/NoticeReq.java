/*
 * Request bean for paging, sorting and a notice id tied to a user; setters store each value and
 * forward it to the inherited add, converting ints to text.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class NoticeReq extends BaseRequest {

    private String uid;
    private int pageNo;
    private int pageSize;
    private String sortBy;
    private String noticeId;
    /**
     * systemType starts at 2, but only setSystemType calls add, so the default is not forwarded
     * unless the setter is invoked.
     */
    private int systemType=2;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        // The key is "uId" although the field is uid.
        add("uId",uid);
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        add("pageNo", pageNo + "");
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        add("pageSize", pageSize + "");
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
        // Appending "" keeps a String as it is, but a null sortBy becomes the text "null" before
        // add.
        add("sortBy", sortBy + "");
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        add("noticeId", noticeId);
    }

    public int getSystemType() {
        return systemType;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
        add("systemType", systemType + "");
    }
}
