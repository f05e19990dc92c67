/*
 * Holds four String values, among them an action and a user program id, for a works-details
 * request. Each setter stores its argument and forwards it unchanged to add under the field's
 * name.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class WorksDetailsReq extends BaseRequest {

	private String id;
	private String userId;
	private String action;
	private String userProgramId;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		add("id",id);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		add("userId",userId);
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
		// action goes to add exactly as given, so its spelling and case are left to the caller.
		add("action", action);
	}

	public String getUserProgramId() {
		return userProgramId;
	}

	public void setUserProgramId(String userProgramId) {
		this.userProgramId = userProgramId;
		add("userProgramId", userProgramId);
	}

}
