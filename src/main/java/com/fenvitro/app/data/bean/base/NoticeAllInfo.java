/*
 * Holds a notice summary: a creation time as both a number and a preformatted string, a read count
 * and a numeric type.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class NoticeAllInfo extends BaseBean {
	/**
	 * A boxed Long, so it can be null, and unboxing a null value into a long throws
	 * NullPointerException.
	 */
	private Long createAt;
	private String createAtStr;
	private int readNumber;
	private int type;

	public Long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}

	public String getCreateAtStr() {
		return createAtStr;
	}

	public void setCreateAtStr(String createAtStr) {
		this.createAtStr = createAtStr;
	}

	public int getReadNumber() {
		return readNumber;
	}

	public void setReadNumber(int readNumber) {
		this.readNumber = readNumber;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
