/*
 * Request bean for paging, a program number and a user id; setters store the values and forward
 * them to the inherited add, with ints turned into decimal text.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class ReadingNoteReq extends BaseRequest {
    private int pageNo;
    private int pageSize;
    private int programId;
    private String uId;// 用户id

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
        // Sent under "poemProgramId", not "programId"; programId 7 reaches add as "7".
        add("poemProgramId", programId + "");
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

    public String getUid() {
        return uId;
    }

    public void setUid(String uId) {
        this.uId = uId;
        // The key is "uid" even though the field is uId.
        add("uid", uId);
    }
}
