/*
 * Builds a paging request. Each setter stores its value and calls the inherited add under the
 * field's name, with ints turned into decimal text. Only the setters call add, so a caller that
 * leaves noticeId unset never adds that key.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * Paging parameters, with the notice they belong to where one is named.
 */
public class PagingReq extends BaseRequest {

    private String noticeId;
    /**
     * The int fields read 0 until set, but that 0 is never added unless its setter runs.
     */
    private int pageNo;
    private int pageSize;
    private int systemType;

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        add("noticeId", noticeId);
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        // pageNo 2 becomes the text "2".
        add("pageNo", pageNo + "");
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        add("pageSize", pageSize + "");
    }

    public int getSystemType() {
        return systemType;
    }

    public void setSystemType(int systemType) {
        this.systemType = systemType;
        add("systemType", systemType + "");
    }
}
