/*
 * Maps one row of the ORMLite table naviteworks to an object describing a locally stored work: its
 * ids, the music, poetry and author details attached to it, picture and audio references, and file
 * data such as size, suffix and path. ORMLite reads and writes only the fields marked
 * @DatabaseField, each under the underscore-prefixed column name given. By default it fills those
 * fields directly, so the getters and setters serve app code. Two more fields, the wired headset
 * flag and the feeling text, live only in memory and are lost when a row is reloaded.
 */
package com.fenvitro.app.data.bean.base;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * ORMLite uses this table name string in its SQL, so changing it points the class at a different
 * table and leaves existing rows in the old one. The class relies on the implicit no-argument
 * constructor that ORMLite needs to build instances, so adding a constructor with parameters means
 * also declaring a no-argument one.
 */
@DatabaseTable(tableName = "naviteworks")
public class NativeWorksInfo extends BaseBean {

	/**
	 * id = true makes nid the primary key, so ORMLite's id-based calls such as queryForId, update
	 * and deleteById find rows by it. The value is not generated, so the caller must set it before
	 * the row is created.
	 */
	@DatabaseField(columnName = "_nid", id = true)
	private String nid;

	@DatabaseField(columnName = "_userId")
	private String userId;

	@DatabaseField(columnName = "_type")
	private String type;

	@DatabaseField(columnName = "_programId")
	private String programId;

	@DatabaseField(columnName = "_musicId")
	private String musicId;

	@DatabaseField(columnName = "_musicName")
	private String musicName;

	@DatabaseField(columnName = "_musicAuthor")
	private String musicAuthor;

	@DatabaseField(columnName = "_musicSource")
	private String musicSource;

	@DatabaseField(columnName = "_musicUrl")
	private String musicUrl;

	@DatabaseField(columnName = "_musicNativeUrl")
	private String musicNativeUrl;

	@DatabaseField(columnName = "_poetryId")
	private String poetryId;

	@DatabaseField(columnName = "_poetryName")
	private String poetryName;

	@DatabaseField(columnName = "_poetryContent")
	private String poetryContent;

	@DatabaseField(columnName = "_poetrySource")
	private String poetrySource;

	@DatabaseField(columnName = "_authorId")
	private String authorId;

	@DatabaseField(columnName = "_authorName")
	private String authorName;

	@DatabaseField(columnName = "_authorCountry")
	private String authorCountry;

	@DatabaseField(columnName = "_title")
	private String title;

	@DatabaseField(columnName = "_picture")
	private String picture;

	@DatabaseField(columnName = "_picSource")
	private String picSource;

	@DatabaseField(columnName = "_audio")
	private String audio;

	/**
	 * Stored as text rather than as a number, so an SQL sort on this column compares strings, and
	 * any arithmetic must parse the value first; musicTime below is kept the same way.
	 */
	@DatabaseField(columnName = "_time")
	private String time;

	/**
	 * A long column that reads 0 when never set, while the string columns stay null. The same
	 * field name is a String in PoemPictureInfo and an int in PoemProgramGuestVosInfo, so copying
	 * between them needs a conversion.
	 */
	@DatabaseField(columnName = "_size")
	private long size;

	@DatabaseField(columnName = "_suffix")
	private String suffix;

	@DatabaseField(columnName = "_lable")
	private String lable;

	@DatabaseField(columnName = "_audioName")
	private String audioName;

	@DatabaseField(columnName = "_filePath")
	private String filePath;

	@DatabaseField(columnName = "_musicTime")
	private String musicTime;

	private boolean isWiredHeadsetOn;
	
	/**
	 * Also not persisted; after a query this is null, though toString still prints it.
	 */
	private String worksFeeling;

	public String getMusicTime() {
		return musicTime;
	}

	public void setMusicTime(String musicTime) {
		this.musicTime = musicTime;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getNid() {
		return nid;
	}

	public void setNid(String nid) {
		this.nid = nid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getProgramId() {
		return programId;
	}

	public void setProgramId(String programId) {
		this.programId = programId;
	}

	public String getMusicId() {
		return musicId;
	}

	public void setMusicId(String musicId) {
		this.musicId = musicId;
	}

	public String getPoetryId() {
		return poetryId;
	}

	public void setPoetryId(String poetryId) {
		this.poetryId = poetryId;
	}

	public String getAuthorId() {
		return authorId;
	}

	public void setAuthorId(String authorId) {
		this.authorId = authorId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getPicSource() {
		return picSource;
	}

	public void setPicSource(String picSource) {
		this.picSource = picSource;
	}

	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public String getSuffix() {
		return suffix;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public String getLable() {
		return lable;
	}

	public void setLable(String lable) {
		this.lable = lable;
	}

	public String getAudioName() {
		return audioName;
	}

	public void setAudioName(String audioName) {
		this.audioName = audioName;
	}

	public String getPoetryName() {
		return poetryName;
	}

	public void setPoetryName(String poetryName) {
		this.poetryName = poetryName;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public String getAuthorCountry() {
		return authorCountry;
	}

	public void setAuthorCountry(String authorCountry) {
		this.authorCountry = authorCountry;
	}

	public String getMusicName() {
		return musicName;
	}

	public void setMusicName(String musicName) {
		this.musicName = musicName;
	}

	public String getMusicAuthor() {
		return musicAuthor;
	}

	public void setMusicAuthor(String musicAuthor) {
		this.musicAuthor = musicAuthor;
	}

	public String getMusicSource() {
		return musicSource;
	}

	public void setMusicSource(String musicSource) {
		this.musicSource = musicSource;
	}

	public String getPoetryContent() {
		return poetryContent;
	}

	public void setPoetryContent(String poetryContent) {
		this.poetryContent = poetryContent;
	}

	public String getPoetrySource() {
		return poetrySource;
	}

	public void setPoetrySource(String poetrySource) {
		this.poetrySource = poetrySource;
	}

	public String getMusicUrl() {
		return musicUrl;
	}

	public void setMusicUrl(String musicUrl) {
		this.musicUrl = musicUrl;
	}

	public String getMusicNativeUrl() {
		return musicNativeUrl;
	}

	public void setMusicNativeUrl(String musicNativeUrl) {
		this.musicNativeUrl = musicNativeUrl;
	}
	
	public String getWorksFeeling() {
		return worksFeeling;
	}

	public void setWorksFeeling(String worksFeeling) {
		this.worksFeeling = worksFeeling;
	}

	public boolean getIsWiredHeadsetOn() {
		return isWiredHeadsetOn;
	}

	public void setIsWiredHeadsetOn(boolean isWiredHeadsetOn) {
		this.isWiredHeadsetOn = isWiredHeadsetOn;
	}

	@Override
	public String toString() {
		// Joins every field in declaration order into one line, putting single quotes around
		// string values and printing unset ones as null. size appears bare, while the boolean
		// headset flag is quoted like the strings.
		return "NativeWorksInfo{" + "nid='" + nid + '\'' + ", userId='"
				+ userId + '\'' + ", type='" + type + '\'' + ", programId='"
				+ programId + '\'' + ", musicId='" + musicId + '\''
				+ ", musicName='" + musicName + '\'' + ", musicAuthor='"
				+ musicAuthor + '\'' + ", musicSource='" + musicSource + '\''
				+ ", musicUrl='" + musicUrl + '\'' + ", musicNativeUrl='"
				+ musicNativeUrl + '\'' + ", poetryId='" + poetryId + '\''
				+ ", poetryName='" + poetryName + '\'' + ", poetryContent='"
				+ poetryContent + '\'' + ", poetrySource='" + poetrySource
				+ '\'' + ", authorId='" + authorId + '\'' + ", authorName='"
				+ authorName + '\'' + ", authorCountry='" + authorCountry
				+ '\'' + ", title='" + title + '\'' + ", picture='" + picture
				+ '\'' + ", picSource='" + picSource + '\'' + ", audio='"
				+ audio + '\'' + ", time='" + time + '\'' + ", size=" + size
				+ ", suffix='" + suffix + '\'' + ", lable='" + lable + '\''
				+ ", audioName='" + audioName + '\'' + ", filePath='"
				+ filePath + '\'' + ", musicTime='" + musicTime + '\''
				+ ", isWiredHeadsetOn='" + isWiredHeadsetOn + '\''
				+ ", worksFeeling='" + worksFeeling + '\''
				+ '}';
	}
}
