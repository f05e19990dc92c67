/*
 * Request bean holding two user ids; each setter keeps the value and passes it to the inherited
 * add, the first under the key "uId" and the second under "toUserId".
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class MemberReq extends BaseRequest {

    private String uId;
    private String toUserId;

    public String getuId() {
        return uId;
    }

    public void setuId(String uId) {
        this.uId = uId;
        add("uId",uId);
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
        add("toUserId",toUserId);
    }
}
