/*
 * Keeps a list of TodayInfo records, one per id when filled through addTodayInfo; delTodayInfo
 * drops every entry with a matching id, and a null list is recreated lazily.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DownloadListInfo extends BaseBean {
	private List<TodayInfo> todayInfos = new ArrayList<TodayInfo>();

	public List<TodayInfo> getTodayInfos() {
		if (todayInfos == null) {
			todayInfos = new ArrayList<TodayInfo>();
		}
		return todayInfos;
	}

	public void setTodayInfos(List<TodayInfo> todayInfos) {
		this.todayInfos = todayInfos;
	}

	public void addTodayInfo(TodayInfo info) {
		if (todayInfos == null) {
			todayInfos = new ArrayList<TodayInfo>();
		}

		boolean isExist = false;
		// With ids [3, 7], adding id 7 is skipped and adding 9 appends; a null info throws here
		// once the list is non-empty.
		for (int i = 0; i < todayInfos.size(); i++) {
			if (info.getId() == todayInfos.get(i).getId()) {
				isExist = true;
			}
		}

		if (!isExist) {
			todayInfos.add(info);
		}
	}

	public void delTodayInfo(TodayInfo info) {
		if (todayInfos == null) {
			return;
		}

		for (int i = 0; i < todayInfos.size(); i++) {
			if (info.getId() == todayInfos.get(i).getId()) {
				// Stepping i back rechecks the shifted element, so deleting 5 from [5, 5, 8]
				// removes both.
				todayInfos.remove(i--);
			}
		}
	}
}
