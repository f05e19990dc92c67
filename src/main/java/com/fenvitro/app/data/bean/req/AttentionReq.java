/*
 * Request bean whose setters each record a value twice: in a private field that the matching
 * getter returns, and through the inherited add under a key spelled like the field. A value
 * reaches add only when its setter is called, so a field left unset adds no key from this class.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class AttentionReq extends BaseRequest {

    private String userId;
    private String attentionUserId;
    private String action;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId", userId);
    }

    public String getAttentionUserId() {
        return attentionUserId;
    }

    public void setAttentionUserId(String attentionUserId) {
        this.attentionUserId = attentionUserId;
        add("attentionUserId", attentionUserId);
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
        add("action", action);
    }

    /**
     * The paging and filter fields below follow the same pattern; the two ints are turned into
     * text before add, so setPageNo(2) passes "2".
     */
    private int pageNo;
    private int pageSize;
    private String attenType;
    private String name;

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

    public String getAttenType() {
        return attenType;
    }

    public void setAttenType(String attenType) {
        this.attenType = attenType;
        add("attenType", attenType);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        add("name", name);
    }
}
