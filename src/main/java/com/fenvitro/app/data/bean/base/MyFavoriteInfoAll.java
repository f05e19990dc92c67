/*
 * Holds a List of TodayInfo by reference with a plain getter and setter, without the add and
 * remove helpers of MyFavoriteInfo.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

/**
 * 我的收藏
 */

public class MyFavoriteInfoAll extends BaseBean {

    //这就是我的收藏数组
    private List<TodayInfo> todayInfos;

    public List<TodayInfo> getTodayInfo() {
        return todayInfos;
    }

    public void setTodayInfo(List<TodayInfo> todayInfos) {
        this.todayInfos = todayInfos;
    }
}
