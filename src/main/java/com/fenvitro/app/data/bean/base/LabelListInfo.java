/*
 * Wraps a List of LabelInfo under the field lableList; the list is stored and returned by
 * reference and is null until set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

/**
 * 标签
 */

public class LabelListInfo extends BaseBean {
    private List<LabelInfo> lableList;

    public List<LabelInfo> getLableList() {
        return lableList;
    }

    public void setLableList(List<LabelInfo> lableList) {
        this.lableList = lableList;
    }
}
