/*
 * Holds an activity id and title as a mutable bean: setters store each value as given, getters
 * return it unchanged, and toString prints both.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class ActivitylistInfo extends BaseBean {
	
	
	private  int activityId;
	
	private  String activityTitle;

	public void setActivityId(int activityId) {
		this.activityId = activityId;
	}

	public void setActivityTitle(String activityTitle) {
		this.activityTitle = activityTitle;
	}

	public int getActivityId() {
		return activityId;
	}

	public String getActivityTitle() {
		return activityTitle;
	}

	/**
	 * The title sits inside quotes, so a null title prints as activityTitle='null'.
	 */
	@Override
	public String toString() {
		return "ActivitylistInfo{" +
				"activityId=" + activityId +
				", activityTitle='" + activityTitle + '\'' +
				'}';
	}
}
