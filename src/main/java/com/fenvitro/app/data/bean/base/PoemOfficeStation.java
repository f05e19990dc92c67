/*
 * Pairs one StationInfo with an isNotice value held as a String rather than a boolean, so callers
 * compare its text.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PoemOfficeStation extends BaseBean {
	private StationInfo poemOfficeStation;
	private String isNotice;

	public StationInfo getPoemOfficeStation() {
		return poemOfficeStation;
	}

	public void setPoemOfficeStation(StationInfo poemOfficeStation) {
		this.poemOfficeStation = poemOfficeStation;
	}

	public String getIsNotice() {
		return isNotice;
	}

	public void setIsNotice(String isNotice) {
		this.isNotice = isNotice;
	}
}
