/*
 * Request bean with a single programId, stored by its setter and forwarded to the inherited add
 * under the key "programId".
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class ManagerCountReq extends BaseRequest {

    private String programId;

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
        add("programId",programId);
    }

}
