package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * Holds one activity list; getActivity returns null until setActivity runs.
 */
public class Active extends BaseBean {

	private ActivityList activity;

	/**
	 * @return the activity
	 */
	public ActivityList getActivity() {
		return activity;
	}

	/**
	 * @param activity the activity to set
	 */
	public void setActivity(ActivityList activity) {
		this.activity = activity;
	}

}
