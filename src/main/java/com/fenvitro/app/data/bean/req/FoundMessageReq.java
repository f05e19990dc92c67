/*
 * Request bean with one typeId, which its setter stores and forwards to the inherited add under
 * the key "typeId".
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class FoundMessageReq extends BaseRequest {

    private String typeId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
        add("typeId",typeId);
    }

}
