/*
 * Holds a uid with a page number and page size. Each setter stores its value and forwards it to
 * add, and the ints are passed as decimal text.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class UserLikeReq extends BaseRequest {

	private String uid;
	private int pageNo;
	private int pageSize;

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
		add("uid", uid);
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
		// Concatenation with "" turns page 4 into "4" before add.
		add("pageNo", pageNo + "");
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
		add("pageSize", pageSize + "");
	}
}
