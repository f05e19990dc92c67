/*
 * Holds one menjoy entry for a program: its id, creation time, the program, musice and audio ids
 * it refers to, a user name and the menjoy text, with plain accessors and a toString that lists
 * all seven fields.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PoemProgramMenjoysInfo extends BaseBean {
	private int id;
	/**
	 * A primitive long, so an absent time reads as 0. The int ids also default to 0, which cannot
	 * be told apart from a real id of 0.
	 */
	private long createAt;
	private int programId;
	private int musiceId;
	private String userName;
	private int audioId;
	private String menjoy;

	public void setId(int id) {
		this.id = id;
	}

	public void setCreateAt(long createAt) {
		this.createAt = createAt;
	}

	public void setProgramId(int programId) {
		this.programId = programId;
	}

	public void setMusiceId(int musiceId) {
		this.musiceId = musiceId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setAudioId(int audioId) {
		this.audioId = audioId;
	}

	public void setMenjoy(String menjoy) {
		this.menjoy = menjoy;
	}

	public int getId() {
		return id;
	}

	public long getCreateAt() {
		return createAt;
	}

	public int getProgramId() {
		return programId;
	}

	public int getMusiceId() {
		return musiceId;
	}

	public String getUserName() {
		return userName;
	}

	public int getAudioId() {
		return audioId;
	}

	public String getMenjoy() {
		return menjoy;
	}

	@Override
	public String toString() {
		return "PoemProgramMenjoysInfo{" + "id=" + id + ", createAt="
				+ createAt + ", programId=" + programId + ", musiceId="
				+ musiceId + ", userName='" + userName + '\'' + ", audioId="
				+ audioId + ", menjoy='" + menjoy + '\'' + '}';
	}
}
