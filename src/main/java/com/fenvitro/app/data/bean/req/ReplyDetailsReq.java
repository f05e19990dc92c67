/*
 * Gathers the values for a reply or reply-list request. Each setter stores its argument in the
 * matching private field and passes the same value to the inherited add method, keyed by the
 * field's own name. So a value reaches add only through its setter, and each getter reads back the
 * field alone. The two paging numbers are turned into text before add, while every String value is
 * handed over as given, null included.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class ReplyDetailsReq extends BaseRequest {

	private String commentId;
	private String sendId;
	private String sendName;
	private String toId;
	private String toName;
	private String sendContent;
	private String parentId;
	private String content;
	private String id;
	private String userId;
	private String userName;
	/**
	 * pageNo and pageSize start at Java's default of 0. That default never goes through add unless
	 * the matching setter is called with it.
	 */
	private int pageNo;
	private int pageSize;

	public String getCommentId() {
		return commentId;
	}

	public void setCommentId(String commentId) {
		this.commentId = commentId;
		// The field and the added value are set in the same call. Calling the setter again
		// replaces the field, while BaseRequest decides what a repeated key means.
		add("commentId",commentId);
	}

	public String getSendId() {
		return sendId;
	}

	public void setSendId(String sendId) {
		this.sendId = sendId;
		add("sendId",sendId);
	}

	public String getSendName() {
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
		add("sendName",sendName);
	}

	public String getToId() {
		return toId;
	}

	public void setToId(String toId) {
		this.toId = toId;
		add("toId", toId);
	}

	public String getToName() {
		return toName;
	}

	public void setToName(String toName) {
		this.toName = toName;
		add("toName", toName);
	}

	public String getSendContent() {
		return sendContent;
	}

	public void setSendContent(String sendContent) {
		this.sendContent = sendContent;
		add("sendContent", sendContent);
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
		add("parentId", parentId);
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
		add("content", content);
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		add("id", id);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		add("userId", userId);
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
		add("userName", userName);
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
		// Concatenating with the empty string gives the int's decimal text, so page 3 is passed as
		// "3" and -1 as "-1".
		add("pageNo", pageNo + "");
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
		// Uses the same conversion as pageNo, so a pageSize of 20 reaches add as "20".
		add("pageSize", pageSize + "");
	}
}
