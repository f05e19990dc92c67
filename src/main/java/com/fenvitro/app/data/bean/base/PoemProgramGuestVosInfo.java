/*
 * Holds one guest entry for a program, the element type of the guest array in PoemProgramInfo. It
 * carries guest identity and description text, image references with a suffix and size, a type id
 * with its name, an audio id and the owning program id. Every field is set and read through plain
 * accessors with no validation, so numeric fields read 0 and strings null when never set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * 节目嘉宾信息
 */
public class PoemProgramGuestVosInfo extends BaseBean {
	private String bucket;
	private String img;
	private int audioId;
	private String imgNew;
	private String suffix;
	/**
	 * An int, so it tops out at 2147483647; the same name is a long in NativeWorksInfo.
	 */
	private int size;
	private String typeName;
	/**
	 * id is an int while guestId further down is a String, and the class keeps both without
	 * linking them.
	 */
	private int id;
	private String title;
	/**
	 * A primitive long, so a missing time reads as 0 rather than null, unlike the boxed Long in
	 * PoemPictureInfo.
	 */
	private long createAt;
	private String nationality;
	private int programId;
	private String description;
	private String gName;
	private String userName;
	private String guestId;
	/**
	 * typeId and typeName are stored separately; nothing here derives one from the other.
	 */
	private int typeId;
	private String gusetImg;
	private String signature;

	public void setBucket(String bucket) {
		this.bucket = bucket;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setAudioId(int audioId) {
		this.audioId = audioId;
	}

	public void setImgNew(String imgNew) {
		this.imgNew = imgNew;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCreateAt(long createAt) {
		this.createAt = createAt;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public void setProgramId(int programId) {
		this.programId = programId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setGName(String gName) {
		this.gName = gName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setGuestId(String guestId) {
		this.guestId = guestId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public void setGusetImg(String gusetImg) {
		this.gusetImg = gusetImg;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getBucket() {
		return bucket;
	}

	public String getImg() {
		return img;
	}

	public int getAudioId() {
		return audioId;
	}

	public String getImgNew() {
		return imgNew;
	}

	public String getSuffix() {
		return suffix;
	}

	public int getSize() {
		return size;
	}

	public String getTypeName() {
		return typeName;
	}

	public int getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public long getCreateAt() {
		return createAt;
	}

	public String getNationality() {
		return nationality;
	}

	public int getProgramId() {
		return programId;
	}

	public String getDescription() {
		return description;
	}

	public String getGName() {
		return gName;
	}

	public String getUserName() {
		return userName;
	}

	public String getGuestId() {
		return guestId;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getGusetImg() {
		return gusetImg;
	}

	public String getSignature() {
		return signature;
	}

	@Override
	public String toString() {
		// Joins all nineteen fields in declaration order; numbers and guestId appear without
		// quotes, and the other strings are quoted.
		return "PoemProgramGuestVosInfo{" + "bucket='" + bucket + '\''
				+ ", img='" + img + '\'' + ", audioId=" + audioId
				+ ", imgNew='" + imgNew + '\'' + ", suffix='" + suffix + '\''
				+ ", size=" + size + ", typeName='" + typeName + '\'' + ", id="
				+ id + ", title='" + title + '\'' + ", createAt=" + createAt
				+ ", nationality='" + nationality + '\'' + ", programId="
				+ programId + ", description='" + description + '\''
				+ ", gName='" + gName + '\'' + ", userName='" + userName + '\''
				+ ", guestId=" + guestId + ", typeId=" + typeId
				+ ", gusetImg='" + gusetImg + '\'' + ", signature='"
				+ signature + '\'' + '}';
	}
}
