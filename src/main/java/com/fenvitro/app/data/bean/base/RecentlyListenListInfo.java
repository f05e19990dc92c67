/*
 * Keeps a most-recent-first list of TodayInfo entries, which addTodayInfo caps at seven.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class RecentlyListenListInfo extends BaseBean {
    private List<TodayInfo> todayInfos = new ArrayList<TodayInfo>();

    public List<TodayInfo> getTodayInfos() {
        // Recreates the list if it was set to null, so this getter never returns null.
        if (todayInfos == null) {
            todayInfos = new ArrayList<TodayInfo>();
        }
        return todayInfos;
    }

    public void setTodayInfos(List<TodayInfo> todayInfos) {
        this.todayInfos = todayInfos;
    }

    /**
     * Ignores a null argument, removes entries whose id equals the new one's, drops index 6 when
     * the size is 7, then inserts the new entry at the front. For example, ids [7..1] plus id 8
     * become [8..2].
     */
    public void addTodayInfo(TodayInfo todayInfo) {
        if (todayInfo == null) {
            return;
        }
        if (todayInfos == null) {
            todayInfos = new ArrayList<TodayInfo>();
        }
        for (int i = 0; i < todayInfos.size(); i++) {
            if (todayInfo.getId() == todayInfos.get(i).getId()) {
                todayInfos.remove(i);
            }
        }
        if (todayInfos.size() == 7) {
            todayInfos.remove(6);
        }
        todayInfos.add(0, todayInfo);
    }

}
