/*
 * Describes one program: an int id and periods value, a stamp string, its update time as both a
 * number and preformatted text, a title, month and day strings, and a listen count. It also holds
 * nested objects for its guests, picture and audio. A fully filled instance is therefore a small
 * tree: this object, an array of PoemProgramGuestVosInfo, one PoemPictureInfo and one AudioInfo.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.Arrays;

/**
 * 节目
 */
public class PoemProgramInfo extends BaseBean {
	private int id;
	private String stamp;
	private int periods;
	private String updateAtStr;
	private long updateAt;
	private String title;
	/**
	 * An array, not a list: the getter returns the same array, so writing into its slots changes
	 * this object, and the field is null rather than empty when no guests were set.
	 */
	private PoemProgramGuestVosInfo[] poemProgramGuestVos;
	private String monthString;
	private String dayString;
	private int listenCount;
	private PoemPictureInfo poemPicture;
	private AudioInfo audio;

	public void setId(int id) {
		this.id = id;
	}

	public void setStamp(String stamp) {
		this.stamp = stamp;
	}

	public void setPeriods(int periods) {
		this.periods = periods;
	}

	public void setUpdateAtStr(String updateAtStr) {
		this.updateAtStr = updateAtStr;
	}

	public void setUpdateAt(long updateAt) {
		this.updateAt = updateAt;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getId() {
		return id;
	}

	public String getStamp() {
		return stamp;
	}

	public int getPeriods() {
		return periods;
	}

	public String getUpdateAtStr() {
		return updateAtStr;
	}

	public long getUpdateAt() {
		return updateAt;
	}

	public String getTitle() {
		return title;
	}

	public PoemProgramGuestVosInfo[] getPoemProgramGuestVos() {
		return poemProgramGuestVos;
	}

	public void setPoemProgramGuestVos(
			PoemProgramGuestVosInfo[] poemProgramGuestVos) {
		this.poemProgramGuestVos = poemProgramGuestVos;
	}

	public String getMonthString() {
		return monthString;
	}

	public void setMonthString(String monthString) {
		this.monthString = monthString;
	}

	public String getDayString() {
		return dayString;
	}

	public void setDayString(String dayString) {
		this.dayString = dayString;
	}

	public int getListenCount() {
		return listenCount;
	}

	public void setListenCount(int listenCount) {
		this.listenCount = listenCount;
	}

	public PoemPictureInfo getPoemPicture() {
		return poemPicture;
	}

	public void setPoemPicture(PoemPictureInfo poemPicture) {
		this.poemPicture = poemPicture;
	}

	public AudioInfo getAudio() {
		return audio;
	}

	public void setAudio(AudioInfo audio) {
		this.audio = audio;
	}

	@Override
	public String toString() {
		// Arrays.toString prints each guest through its own toString, or the word null when the
		// array is unset. The audio field is left out of this output.
		return "PoemProgramInfo{" + "id=" + id + ", stamp='" + stamp + '\''
				+ ", periods=" + periods + ", updateAtStr='" + updateAtStr
				+ '\'' + ", updateAt=" + updateAt + ", title='" + title + '\''
				+ ", poemProgramGuestVos="
				+ Arrays.toString(poemProgramGuestVos) + ", monthString='"
				+ monthString + '\'' + ", dayString='" + dayString + '\''
				+ ", listenCount='" + listenCount + '\'' + ", poemPicture="
				+ poemPicture + '}';
	}
}
