/*
 * Wraps a list of TopicBaseInfo beans. The getter returns the stored list itself, not a copy, so a
 * caller's changes show up here.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;

public class TopicListInfo extends BaseBean{
	private ArrayList<TopicBaseInfo> toplistinfo;

	public ArrayList<TopicBaseInfo> getToplistinfo() {
		return toplistinfo;
	}

	public void setToplistinfo(ArrayList<TopicBaseInfo> toplistinfo) {
		this.toplistinfo = toplistinfo;
	}

	@Override
	public String toString() {
		// String concatenation prints null when the list was never set.
		return "TopicListInfo{" +
			"toplistinfo=" + toplistinfo +
			'}';
	}
}
