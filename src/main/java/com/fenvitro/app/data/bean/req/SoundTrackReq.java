/*
 * Pairs an id with page number and page size for a paged lookup. Each setter stores its value and
 * forwards it to add, and the ints are passed as decimal text.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class SoundTrackReq extends BaseRequest {

	private String id;
	private int pageNo;
	private int pageSize;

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
		// With an empty-string concatenation, page 2 goes to add as "2".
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
