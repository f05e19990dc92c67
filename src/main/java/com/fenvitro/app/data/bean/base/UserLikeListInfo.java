/*
 * Holds a list of UserLikeList entries, each with plain accessors for its ids, text fields,
 * creation time and listen count. Neither class does more than store and return values.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

public class UserLikeListInfo extends BaseBean {
	private List<UserLikeList> userLikeList;

	/**
	 * Returns the stored list itself, not a copy, and null until it is set.
	 */
	public List<UserLikeList> getUserLikeList() {
		return userLikeList;
	}

	public void setUserLikeList(List<UserLikeList> userLikeList) {
		this.userLikeList = userLikeList;
	}

	/**
	 * This is a non-static inner class, so each instance keeps a reference to an enclosing
	 * UserLikeListInfo. Plain Java code must create it through an outer instance, as outer.new
	 * UserLikeList().
	 */
	public class UserLikeList {
		private String uid;
		private String picture;
		private int id;
		private String periods;
		private long createAt;
		private String pName;
		private String guest;
		private int pid;
		private int listenCount;

		public void setUid(String uid) {
			this.uid = uid;
		}

		public void setPicture(String picture) {
			this.picture = picture;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setPeriods(String periods) {
			this.periods = periods;
		}

		public void setCreateAt(long createAt) {
			this.createAt = createAt;
		}

		public void setPName(String pName) {
			this.pName = pName;
		}

		public void setGuest(String guest) {
			this.guest = guest;
		}

		public void setPid(int pid) {
			this.pid = pid;
		}

		public void setListenCount(int listenCount) {
			this.listenCount = listenCount;
		}

		public String getUid() {
			return uid;
		}

		public String getPicture() {
			return picture;
		}

		public int getId() {
			return id;
		}

		public String getPeriods() {
			return periods;
		}

		public long getCreateAt() {
			return createAt;
		}

		public String getPName() {
			return pName;
		}

		public String getGuest() {
			return guest;
		}

		public int getPid() {
			return pid;
		}

		public int getListenCount() {
			return listenCount;
		}

	}
}
