/*
 * Carries station-related ids, paging numbers, a type and a status. Each setter stores its
 * argument and forwards it to add under the field's name, turning the two ints into decimal text.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class StationReq extends BaseRequest {

	private String id;
	private String stationId;
	private String userId;
	private int pageNo;
	private int pageSize;
	private String type;
	private String status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
		add("id", id);
	}

	public String getStationId() {
		return stationId;
	}

	public void setStationId(String stationId) {
		this.stationId = stationId;
		add("stationId", stationId);
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
		add("userId", userId);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
		add("type", type);
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
		add("pageSize", pageSize + "");
	}

	public int getPageNo() {
		return pageNo;
	}

	public void setPageNo(int pageNo) {
		this.pageNo = pageNo;
		add("pageNo", pageNo + "");
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
		// Concatenating with "" leaves a non-null status unchanged. A null status, however,
		// reaches add as the four-letter text "null", while the other String setters here pass
		// null itself.
		add("status", status + "");
	}

}
