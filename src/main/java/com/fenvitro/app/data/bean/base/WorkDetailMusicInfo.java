/*
 * Holds one music item's details as plain fields, with a getter and setter for each, and extends
 * BaseBean. No method validates, converts or links values, so each getter returns its field as
 * stored, or the Java default of 0 or null. The accessors for cutAudio and cutAudioSize come
 * before the field list. Java allows this because method bodies may refer to fields declared later
 * in the class.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class WorkDetailMusicInfo extends BaseBean{
	private String album ;
	public String getCutAudio() {
		return cutAudio;
	}

	public void setCutAudio(String cutAudio) {
		this.cutAudio = cutAudio;
	}

	public int getCutAudioSize() {
		return cutAudioSize;
	}

	public void setCutAudioSize(int cutAudioSize) {
		this.cutAudioSize = cutAudioSize;
	}

	/**
	 * audio, audioNew and cutAudio are three separate strings, and setting one leaves the others
	 * unchanged.
	 */
	private String bucket;
	private String img;
	private int type;
	private int id;
	private String audioNew;
	/**
	 * time and cutAudioTime are strings, so no duration arithmetic happens here; any parsing is
	 * left to the caller.
	 */
	private String time;
	private String title;
	private String pName;
	private String userName;
	private String cutAudioTitle;
	private String audio;
	private String singing;
	private String play;
	/**
	 * sourceColor is kept as text and is not parsed here.
	 */
	private String sourceColor;
	private int copyright;
	private String suffix;
	private String cutAudioTime;
	/**
	 * size and cutAudioSize are ints with no check, so zero or negative values are stored as
	 * given.
	 */
	private int size;
	/**
	 * createAt and createAtStr are independent; setting the number does not refresh the text.
	 */
	private long createAt;
	private String source;
	/**
	 * The accessors for mDesc and mName capitalise the m: getMDesc, setMDesc, getMName and
	 * setMName. pName likewise uses getPName and setPName.
	 */
	private String mDesc;
	private String mName;
	private String createAtStr;
	private int cutAudioSize;
	private String cutAudio;
	public String getCreateAtStr() {
		return createAtStr;
	}
	public void setCreateAtStr(String createAtStr) {
		this.createAtStr = createAtStr;
	}
	public String getBucket() {
		return bucket;
	}
	public void setBucket(String bucket) {
		this.bucket = bucket;
	}
	public String getAlbum() {
		return album;
	}
	public void setAlbum(String album) {
		this.album = album;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getAudioNew() {
		return audioNew;
	}
	public void setAudioNew(String audioNew) {
		this.audioNew = audioNew;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getPName() {
		return pName;
	}
	public void setPName(String pName) {
		this.pName = pName;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getCutAudioTitle() {
		return cutAudioTitle;
	}
	public void setCutAudioTitle(String cutAudioTitle) {
		this.cutAudioTitle = cutAudioTitle;
	}
	public String getAudio() {
		return audio;
	}
	public void setAudio(String audio) {
		this.audio = audio;
	}
	public String getSinging() {
		return singing;
	}
	public void setSinging(String singing) {
		this.singing = singing;
	}
	public String getPlay() {
		return play;
	}
	public void setPlay(String play) {
		this.play = play;
	}
	public String getSourceColor() {
		return sourceColor;
	}
	public void setSourceColor(String sourceColor) {
		this.sourceColor = sourceColor;
	}
	public int getCopyright() {
		return copyright;
	}
	public void setCopyright(int copyright) {
		this.copyright = copyright;
	}
	public String getSuffix() {
		return suffix;
	}
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	public String getCutAudioTime() {
		return cutAudioTime;
	}
	public void setCutAudioTime(String cutAudioTime) {
		this.cutAudioTime = cutAudioTime;
	}
	public int getSize() {
		return size;
	}
	public void setSize(int size) {
		this.size = size;
	}
	public long getCreateAt() {
		return createAt;
	}
	public void setCreateAt(long createAt) {
		this.createAt = createAt;
	}
	public String getSource() {
		return source;
	}
	public void setSource(String source) {
		this.source = source;
	}
	public String getMDesc() {
		return mDesc;
	}
	public void setMDesc(String mDesc) {
		this.mDesc = mDesc;
	}
	public String getMName() {
		return mName;
	}
	public void setMName(String mName) {
		this.mName = mName;
	}
}
