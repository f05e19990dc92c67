/*
 * Wraps an array of RecommendedInfo in retrievaList, stored by reference and null until set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.Arrays;

public class RecommendedListInfo extends BaseBean {
    private RecommendedInfo[] retrievaList;

    public RecommendedInfo[] getRetrievaList() {
        return retrievaList;
    }

    public void setRetrievaList(RecommendedInfo[] retrievaList) {
        this.retrievaList = retrievaList;
    }

    @Override
    public String toString() {
        // Arrays.toString calls each RecommendedInfo's toString, so the result nests their fields,
        // and a null array prints as null.
        return "RecommendedListInfo{" +
                "retrievaList=" + Arrays.toString(retrievaList) +
                '}';
    }
}
