/*
 * Stores one image record: id, userName, timestamps, big and small image names with their suffixes
 * and sizes, a bucket, a url, a title and several int flags. Each field has a plain getter and
 * setter, and nothing is derived or checked.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * 荧幕实体类
 */
public class ScreenInfo extends BaseBean {

	/**
	 * Java serialization compares this value when a class is Serializable. Keeping it fixed at 1L
	 * lets stored instances load after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String imgBig;
	private long createAt;
	private String userName;
	/**
	 * The big and small variants each have their own name, suffix and size (imgBig, bigSuffix,
	 * bigSize and imgSamll, smallSuffix, smallSize), and nothing here keeps them consistent.
	 */
	private int smallSize;
	private int chain;
	private String bigSuffix;
	/**
	 * size is a separate field and is not computed from bigSize or smallSize.
	 */
	private int size;
	private String url;
	private int bigSize;
	private String smallSuffix;
	private String imgSamll;
	/**
	 * startTime and createAt are longs stored exactly as given; no unit or conversion is applied
	 * here.
	 */
	private long startTime;
	private String bucket;
	/**
	 * isUse, useColor, isShow and chain are ints with no range check, and each reads as 0 when
	 * unset.
	 */
	private int isUse;
	private String imgTitle;
	private int useColor;
	private int isShow;

	public int getChain() {
		return chain;
	}

	public void setChain(int chain) {
		this.chain = chain;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getBigSize() {
		return bigSize;
	}

	public void setBigSize(int bigSize) {
		this.bigSize = bigSize;
	}

	public int getIsUse() {
		return isUse;
	}

	public void setIsUse(int isUse) {
		this.isUse = isUse;
	}

	public String getBucket() {
		return bucket;
	}

	public void setBucket(String bucket) {
		this.bucket = bucket;
	}

	public String getSmallSuffix() {
		return smallSuffix;
	}

	public void setSmallSuffix(String smallSuffix) {
		this.smallSuffix = smallSuffix;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getImgSamll() {
		return imgSamll;
	}

	public void setImgSamll(String imgSamll) {
		this.imgSamll = imgSamll;
	}

	public long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(long createAt) {
		this.createAt = createAt;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getBigSuffix() {
		return bigSuffix;
	}

	public void setBigSuffix(String bigSuffix) {
		this.bigSuffix = bigSuffix;
	}

	public String getImgBig() {
		return imgBig;
	}

	public void setImgBig(String imgBig) {
		this.imgBig = imgBig;
	}

	public int getSmallSize() {
		return smallSize;
	}

	public void setSmallSize(int smallSize) {
		this.smallSize = smallSize;
	}

	public String getImgTitle() {
		return imgTitle;
	}

	public void setImgTitle(String imgTitle) {
		this.imgTitle = imgTitle;
	}

	public int getUseColor() {
		return useColor;
	}

	public void setUseColor(int useColor) {
		this.useColor = useColor;
	}

	public int getIsShow() {
		return isShow;
	}

	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}
}
