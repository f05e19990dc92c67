/*
 * Carries the String values sent when saving a like. Each setter stores its argument and hands it
 * to add under a key spelled like the field, so getters and added values stay in step only while
 * every change goes through a setter.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class SaveUserLikeReq extends BaseRequest {

	private String type;
	private String uid;
	private String picture;
	private String periods;
	private String pName;
	private String guest;
	private String pid;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
		add("type", type);
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
		add("uid", uid);
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
		add("picture", picture);
	}

	public String getPeriods() {
		return periods;
	}

	public void setPeriods(String periods) {
		this.periods = periods;
		add("periods", periods);
	}

	public String getpName() {
		return pName;
	}

	/**
	 * The key is "pName", with a lowercase p and capital N, matching the field rather than the
	 * getpName and setpName accessor names.
	 */
	public void setpName(String pName) {
		this.pName = pName;
		add("pName", pName);
	}

	public String getGuest() {
		return guest;
	}

	public void setGuest(String guest) {
		this.guest = guest;
		add("guest", guest);
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
		add("pid", pid);
	}

}
