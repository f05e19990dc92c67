/*
 * Holds one content entry for a program: an int id, its text, a guest name and the owning
 * program's id.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PoemProgramGoodsInfo extends BaseBean {
	private int id;
	private String content;
	private String guestName;
	/**
	 * An int here, while NativeWorksInfo keeps programId as a String, so matching the two needs a
	 * conversion.
	 */
	private int programId;

	public void setId(int id) {
		this.id = id;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}

	public void setProgramId(int programId) {
		this.programId = programId;
	}

	public int getId() {
		return id;
	}

	public String getContent() {
		return content;
	}

	public String getGuestName() {
		return guestName;
	}

	public int getProgramId() {
		return programId;
	}

	@Override
	public String toString() {
		return "PoemProgramGoodsInfo{" + "id=" + id + ", content='" + content
				+ '\'' + ", guestName='" + guestName + '\'' + ", programId="
				+ programId + '}';
	}
}
