/*
 * Collects search and listing values: ids, paging numbers, a search string, labels, a poetry id
 * and a title. Every setter stores its argument and forwards it to add under the field's name,
 * converting the two ints to decimal text. Only the values whose setters were called ever reach
 * add.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class SearchReq extends BaseRequest {

	private String id;
	private String userId;
	private String myUserId;
	private int pageNo;
	private int pageSize;
	private String searchValue;
	/**
	 * lable and lables are separate fields with separate keys, "lable" and "lables", so setting
	 * one never fills the other.
	 */
	private String lable;
	private String lables;
	private String poetryId;
	private String title;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		add("id", id);
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
		// pageNo becomes text by concatenation, so page 1 is passed as "1".
		add("pageNo", pageNo + "");
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
		add("pageSize", pageSize + "");
	}

	public String getSearchValue() {
		return searchValue;
	}

	public void setSearchValue(String searchValue) {
		this.searchValue = searchValue;
		add("searchValue", searchValue);
	}

	public String getLable() {
		return lable;
	}

	public void setLable(String lable) {
		this.lable = lable;
		add("lable", lable);
	}

	public String getLables() {
		return lables;
	}

	public void setLables(String lables) {
		this.lables = lables;
		add("lables", lables);
	}

	public String getPoetryId() {
		return poetryId;
	}

	public void setPoetryId(String poetryId) {
		this.poetryId = poetryId;
		add("poetryId", poetryId);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		add("title", title);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		add("userId", userId);
	}

	public String getMyUserId() {
		return myUserId;
	}

	public void setMyUserId(String myUserId) {
		this.myUserId = myUserId;
		// myUserId is kept apart from userId. Both can be set on one request, and each goes to add
		// under its own key.
		add("myUserId",myUserId);
	}

}
