/*
 * Describes one picture tied to a poem program: a storage bucket, image references, source text
 * and colour, a caption, a width and height, a suffix and size, creator details, and two flags
 * telling whether the source and title are English. Each field is a plain value with a matching
 * getter and setter and no checks, so any value, null included, is stored as given.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PoemPictureInfo extends BaseBean {

	/**
	 * Java serialization compares this id when reading a stream, so keeping it fixed lets
	 * previously written objects load after fields are added.
	 */
	private static final long serialVersionUID = 1L;
	private String bucket;
	private String img;
	private String imgSource;
    private String sourceColor;
	private String caption;
	/**
	 * Width and height are floats, so an aspect ratio is simply imgWidth / imgHeight. For example,
	 * 800f / 600f gives about 1.333, and a height still at 0 yields Infinity or NaN rather than an
	 * exception.
	 */
	private float imgWidth;
	private String type;
	private String imgNew;
	private String suffix;
	/**
	 * A String here, unlike the numeric size fields elsewhere, so arithmetic on it needs parsing.
	 */
	private String size;
	/**
	 * A boxed Long that can be null; unboxing a null value throws NullPointerException.
	 */
	private Long createAt;
	private String userName;
	private String painter;
	private String imgDesc;
	private float imgHeight;
	private String title;
	private boolean sourceIsEnglish;
	private boolean titileIsEnglish;
	public String getBucket() {
		return bucket;
	}
	public void setBucket(String bucket) {
		this.bucket = bucket;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getImgSource() {
		return imgSource;
	}
	public void setImgSource(String imgSource) {
		this.imgSource = imgSource;
	}

    public String getSourceColor() {
        return sourceColor;
    }

    public void setSourceColor(String sourceColor) {
        this.sourceColor = sourceColor;
    }

    public String getCaption() {
		return caption;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public float getImgWidth() {
		return imgWidth;
	}
	public void setImgWidth(float imgWidth) {
		this.imgWidth = imgWidth;
	}
	public float getImgHeight() {
		return imgHeight;
	}
	public void setImgHeight(float imgHeight) {
		this.imgHeight = imgHeight;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getImgNew() {
		return imgNew;
	}
	public void setImgNew(String imgNew) {
		this.imgNew = imgNew;
	}
	public String getSuffix() {
		return suffix;
	}
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	public Long getCreateAt() {
		return createAt;
	}
	public void setCreateAt(Long createAt) {
		this.createAt = createAt;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPainter() {
		return painter;
	}
	public void setPainter(String painter) {
		this.painter = painter;
	}
	public String getImgDesc() {
		return imgDesc;
	}
	public void setImgDesc(String imgDesc) {
		this.imgDesc = imgDesc;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public boolean isSourceIsEnglish() {
		return sourceIsEnglish;
	}
	public void setSourceIsEnglish(boolean sourceIsEnglish) {
		this.sourceIsEnglish = sourceIsEnglish;
	}
	public boolean isTitileIsEnglish() {
		return titileIsEnglish;
	}
	public void setTitileIsEnglish(boolean titileIsEnglish) {
		this.titileIsEnglish = titileIsEnglish;
	}

	@Override
	public String toString() {
		// The output covers bucket through imgHeight but not title or the two English flags;
		// imgWidth is quoted while imgHeight is not.
		return "PoemPictureInfo{" +
				"bucket='" + bucket + '\'' +
				", img='" + img + '\'' +
				", imgSource='" + imgSource + '\'' +
				", sourceColor='" + sourceColor + '\'' +
				", caption='" + caption + '\'' +
				", imgWidth='" + imgWidth + '\'' +
				", type='" + type + '\'' +
				", imgNew='" + imgNew + '\'' +
				", suffix='" + suffix + '\'' +
				", size='" + size + '\'' +
				", createAt=" + createAt +
				", userName='" + userName + '\'' +
				", painter='" + painter + '\'' +
				", imgDesc='" + imgDesc + '\'' +
				", imgHeight=" + imgHeight +
				'}';
	}
}
