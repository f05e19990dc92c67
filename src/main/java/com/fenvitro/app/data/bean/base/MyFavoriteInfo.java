/*
 * Keeps a list of TodayInfo entries that callers can replace wholesale, add to with a duplicate
 * check on getId, or remove from by getId.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */

public class MyFavoriteInfo extends BaseBean {

    //这就是我的收藏数组
    private List<TodayInfo> todayInfos;

    public List<TodayInfo> getTodayInfo() {
        return todayInfos;
    }

    public void setTodayInfo(List<TodayInfo> todayInfos) {
        this.todayInfos = todayInfos;
    }

    //删除收藏
    public void delTodayInfo(TodayInfo todayInfo) {
        if (todayInfos == null) return;
        for (int i = 0; i < todayInfos.size(); i++) {
            if (todayInfo.getId() == todayInfos.get(i).getId()) {
                // The i-- after remove keeps the index on the element that has just shifted into
                // the freed slot, so adjacent matches are all removed; a null list is left as
                // null.
                todayInfos.remove(i--);
            }
        }
    }

    public void refreshData(List<TodayInfo> todayList){
        todayInfos=todayList;
    }

    public void addTodayInfo(TodayInfo todayInfo) {
        if(todayInfos==null){
            todayInfos=new ArrayList<>();
        }
        // The entry is appended only when no stored entry has the same getId, so adding an id that
        // is already present leaves the list unchanged.
        boolean isReplease=false;
        for (int i = 0; i <todayInfos.size(); i++) {
            if(todayInfo.getId()==todayInfos.get(i).getId()){
                //代表数据重复
                isReplease=true;
            }
        }

        if(!isReplease){
            todayInfos.add(todayInfo);
        }
    }
}
