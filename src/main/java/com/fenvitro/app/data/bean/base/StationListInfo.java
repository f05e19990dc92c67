/*
 * Wraps an ArrayList of StationInfo; the setter stores and the getter returns that same list, not
 * a copy.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;

public class StationListInfo extends BaseBean {

    private ArrayList<StationInfo> stationList;

    public ArrayList<StationInfo> getStationList() {
        return stationList;
    }

    public void setStationList(ArrayList<StationInfo> stationList) {
        this.stationList = stationList;
    }

    /**
     * Each entry prints via StationInfo.toString; a null list prints as null, an empty one as [].
     */
    @Override
    public String toString() {
        return "StationListInfo{" +
                "stationList=" + stationList +
                '}';
    }
}
