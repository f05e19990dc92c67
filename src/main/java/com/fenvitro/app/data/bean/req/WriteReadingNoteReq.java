/*
 * Carries a user id, an int program id and content text for writing a reading note. Setters store
 * each value and pass it to add, and the program id becomes decimal text.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class WriteReadingNoteReq extends BaseRequest {

	private String uId;
	/**
	 * This field has package access, so code in the same package can assign it directly. Such a
	 * write skips add, and the getter and added value can then differ.
	 */
	int programId;
	private String content;

	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
		add("uId", uId);
	}

	public int getProgramId() {
		return programId;
	}

	public void setProgramId(int programId) {
		this.programId = programId;
		// A programId of 15 is passed to add as "15".
		add("programId", programId + "");
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
		add("content", content);
	}
}
