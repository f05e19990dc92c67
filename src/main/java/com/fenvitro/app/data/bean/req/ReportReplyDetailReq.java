/*
 * Holds the four String values of a reply-detail report. Each setter keeps its value in a field
 * and forwards it unchanged to the inherited add method under the field's name.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class ReportReplyDetailReq extends BaseRequest {

	private String stationId;
	private String userId;
	private String commentId;
	private String content;

	public String getStationId() {
		return stationId;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
		// Any String passes straight through here, null or empty alike, since this setter does no
		// checking.
		add("stationId", stationId);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		add("userId", userId);
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
		add("commentId", commentId);
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
		add("content", content);
	}

}
