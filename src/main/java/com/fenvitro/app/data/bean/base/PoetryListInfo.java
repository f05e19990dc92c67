/*
 * Pairs a count string with a list of PoetryInfo. count is stored separately, so it need not equal
 * the list's size, and the getter returns the same list reference that was set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

public class PoetryListInfo extends BaseBean {
    private String count;
    private List<PoetryInfo> poetryList;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<PoetryInfo> getPoetryList() {
        return poetryList;
    }

    public void setPoetryList(List<PoetryInfo> poetryList) {
        this.poetryList = poetryList;
    }
}
