/*
 * Holds the values for a user program entry: ids, type, title, picture data, audio data, suffix,
 * time, file size, label and an enjoy text. Each setter stores its argument and passes it to add
 * under the field's own name. Only size is converted, from long to decimal text. A getter returns
 * the stored field, which matches the added value as long as the field is changed only through its
 * setter.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class UserProgramReq extends BaseRequest {

	private String userId;
	private String programId;
	private String musicId;
	private String poetryId;
	private String type;
	private String authorId;
	private String title;
	private String picture;
	private String audioName;
	private String picSource;
	private String audio;
	/**
	 * suffix is sent as its own String value. This class does not derive it from audio or
	 * audioName.
	 */
	private String suffix;
	private String time;
	// 文件的大小
	private long size;
	/**
	 * The key is spelled "lable", exactly as the field is, so readers of the added values must use
	 * that spelling.
	 */
	private String lable;
	private String poetryEnjoy;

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

	public String getProgramId() {
		return programId;
	}

	public void setProgramId(String programId) {
		this.programId = programId;
		add("programId", programId);
	}

	public String getMusicId() {
		return musicId;
	}

	public void setMusicId(String musicId) {
		this.musicId = musicId;
		add("musicId", musicId);
	}

	public String getPoetryId() {
		return poetryId;
	}

	public void setPoetryId(String poetryId) {
		this.poetryId = poetryId;
		add("poetryId", poetryId);
	}

	public String getAuthorId() {
		return authorId;
	}

	public void setAuthorId(String authorId) {
		this.authorId = authorId;
		add("authorId", authorId);
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		add("title", title);
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
		add("picture", picture);
	}

	public String getPicSource() {
		return picSource;
	}

	public void setPicSource(String picSource) {
		this.picSource = picSource;
		add("picSource", picSource);
	}

	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
		add("audio", audio);
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
		// time is a String passed on as given, and this class does no parsing or formatting of it.
		add("time", time);
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
		// Because size is a long, values beyond int range still convert exactly, e.g. 3000000000
		// becomes "3000000000". An unset size stays 0 and is never added.
		add("size", "" + size);
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
		add("suffix", suffix);
	}

	public String getLable() {
		return lable;
	}

	public void setLable(String lable) {
		this.lable = lable;
		add("lable", lable);
	}

	public String getAudioName() {
		return audioName;
	}

	public void setAudioName(String audioName) {
		this.audioName = audioName;
		add("audioName", audioName);
	}

	public String getPoetryEnjoy() {
		return poetryEnjoy;
	}

	public void setPoetryEnjoy(String poetryEnjoy) {
		this.poetryEnjoy = poetryEnjoy;
		add("poetryEnjoy", poetryEnjoy);
	}
}
