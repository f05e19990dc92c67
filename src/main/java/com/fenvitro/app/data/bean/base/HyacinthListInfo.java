/*
 * Holds an ArrayList of AppPushActivity items, stored and returned by reference; because the field
 * type is the concrete ArrayList, callers cannot pass other List kinds.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * 推送
 */

public class HyacinthListInfo extends BaseBean {
    private ArrayList<AppPushActivity> hyacinthList;

    public ArrayList<AppPushActivity> getHyacinthList() {
        return hyacinthList;
    }

    public void setHyacinthList(ArrayList<AppPushActivity> hyacinthList) {
        this.hyacinthList = hyacinthList;
    }
}
