/*
 * Request bean for three string ids and an order number; each setter stores its argument and hands
 * the same string to the inherited add under the field's own name, while getters return only the
 * stored field.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class ColumnReq extends BaseRequest {

    private String id;
    private String userId;
    private String columnId;
    private String orderNo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
        add("id", id);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId", userId);
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
        add("columnId", columnId);
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        // orderNo is a string, so it is passed to add unchanged with no numeric conversion.
        add("orderNo", orderNo);
    }
}
