/*
 * Request bean with a guest id, a program id and paging; each setter saves its argument and
 * forwards it unchanged to the inherited add under the field's name.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class GuestReq extends BaseRequest {
    private String guestId;
    /**
     * Paging values are held as strings here, so callers pass text such as "10" and no conversion
     * happens before add.
     */
    private String pageNo;
    private String pageSize;
    private String programId;

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
        add("guestId", guestId);
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
        add("pageNo", pageNo);
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
        add("pageSize", pageSize);
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
        add("programId", programId);
    }

}
