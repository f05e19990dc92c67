/*
 * Holds one poetry topic record as plain fields, with a getter and setter for each, and extends
 * BaseBean. No method does more than store and return a value. Unset fields read as 0 or null.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class TopicPoetryInfo extends BaseBean{
	private int id;
	private String topicDesc;
	private String topicSimple;
	private int onLine;
	/**
	 * The image address and its pixel size sit in separate fields: img, imgWidth and imgHeight.
	 * Nothing ties them together, so replacing img keeps the old width and height until their own
	 * setters are called.
	 */
	private String img;
	private long createAt;
	/**
	 * The text form of the creation time is kept apart from the numeric createAt, and neither
	 * setter changes the other.
	 */
	private String createAtStr;
	/**
	 * Stored like img: imgSmall has its own imgSmallWidth and imgSmallHeight, and no setter
	 * derives them from the string.
	 */
	private String imgSmall;
	private String userName;
	/**
	 * No method here increments this count; setLookCount overwrites it.
	 */
	private int lookCount;
	private int isRecommend;
	private String topicName;
	private int imgSmallWidth;
	private int imgSmallHeight;
	private int imgHeight;
	private int imgWidth;
	public int getImgSmallHeight() {
		return imgSmallHeight;
	}
	public void setImgSmallHeight(int imgSmallHeight) {
		this.imgSmallHeight = imgSmallHeight;
	}
	public int getImgSmallWidth() {
		return imgSmallWidth;
	}
	public void setImgSmallWidth(int imgSmallWidth) {
		this.imgSmallWidth = imgSmallWidth;
	}
	public String getCreateAtStr() {
		return createAtStr;
	}
	public void setCreateAtStr(String createAtStr) {
		this.createAtStr = createAtStr;
	}
	public String getImg() {
		return img;
	}
	public void setImg(String img) {
		this.img = img;
	}
	public String getImgSmall() {
		return imgSmall;
	}
	public void setImgSmall(String imgSmall) {
		this.imgSmall = imgSmall;
	}
	
	public int getImgWidth() {
		return imgWidth;
	}
	public void setImgWidth(int imgWidth) {
		this.imgWidth = imgWidth;
	}
	public String getTopicDesc() {
		return topicDesc;
	}
	public void setTopicDesc(String topicDesc) {
		this.topicDesc = topicDesc;
	}
	public int getOnLine() {
		return onLine;
	}
	public void setOnLine(int onLine) {
		this.onLine = onLine;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public long getCreateAt() {
		return createAt;
	}
	public void setCreateAt(long createAt) {
		this.createAt = createAt;
	}
	public String getTopicSimple() {
		return topicSimple;
	}
	public void setTopicSimple(String topicSimple) {
		this.topicSimple = topicSimple;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public int getLookCount() {
		return lookCount;
	}
	public void setLookCount(int lookCount) {
		this.lookCount = lookCount;
	}
	public int getIsRecommend() {
		return isRecommend;
	}
	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}
	public String getTopicName() {
		return topicName;
	}
	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}
	public int getImgHeight() {
		return imgHeight;
	}
	public void setImgHeight(int imgHeight) {
		this.imgHeight = imgHeight;
	}
}
