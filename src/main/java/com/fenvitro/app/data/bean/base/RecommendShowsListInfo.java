/*
 * Wraps an array of PoemProgramInfo in retrievaList, stored by reference and null until set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.Arrays;

/**
 * 推荐节目列表Bean
 */
public class RecommendShowsListInfo extends BaseBean {
    private PoemProgramInfo[] retrievaList;

    public PoemProgramInfo[] getRetrievaList() {
        return retrievaList;
    }

    public void setRetrievaList(PoemProgramInfo[] retrievaList) {
        this.retrievaList = retrievaList;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element through its own toString, or prints null when the
        // array is unset.
        return "PoemProgramInfo{" +
                "retrievaList=" + Arrays.toString(retrievaList) +
                '}';
    }
}
