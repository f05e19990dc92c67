/*
 * Holds a user id and a comment id. Each setter stores its value and forwards it unchanged to add
 * under the keys "uId" and "commentId".
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class ZanReadingNoteReq extends BaseRequest {

	private String uId;
	private String commentId;

	public String getuId() {
		return uId;
	}

	public void setuId(String uId) {
		this.uId = uId;
		add("uId", uId);
	}

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
		add("commentId", commentId);
	}
}
