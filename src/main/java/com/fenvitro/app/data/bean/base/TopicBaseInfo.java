/*
 * Holds one topic record as plain fields, with a getter and setter for each, and extends BaseBean.
 * No method here checks, converts or derives a value. Each getter returns the field as stored, or
 * the Java default of 0 or null if nothing set it.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class TopicBaseInfo extends BaseBean{
	private int id;
	private String topicName;
	private String topicDesc;
	private String topicDescSmall;
	private String topicDescBig;
	/**
	 * A plain int with no range check, so any value passed in, including a negative one, is kept
	 * as is; isRecommend is handled the same way.
	 */
	private int onLine;
	private String img;
	/**
	 * The numeric creation time is kept apart from createAtStr, and neither setter updates the
	 * other. A caller that changes one must set both to keep them matching.
	 */
	private long createAt;
	private String createAtStr;
	private String createUser;
	private String guestName;
	/**
	 * No method here increments this count; setBrowseCount overwrites it with whatever value is
	 * passed.
	 */
	private int browseCount;
	private String activityName;
	private int isRecommend;
	private String topicSimple;
	private String programName;
	public String getTopicDescBig() {
		return topicDescBig;
	}
	public void setTopicDescBig(String topicDescBig) {
		this.topicDescBig = topicDescBig;
	}
	public String getGuestName() {
		return guestName;
	}
	public void setGuestName(String guestName) {
		this.guestName = guestName;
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
	public int getOnLine() {
		return onLine;
	}
	public void setOnLine(int onLine) {
		this.onLine = onLine;
	}
	public String getTopicDesc() {
		return topicDesc;
	}
	public void setTopicDesc(String topicDesc) {
		this.topicDesc = topicDesc;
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
	public String getCreateUser() {
		return createUser;
	}
	public void setCreateUser(String createUser) {
		this.createUser = createUser;
	}
	public String getTopicSimple() {
		return topicSimple;
	}
	public void setTopicSimple(String topicSimple) {
		this.topicSimple = topicSimple;
	}
	public int getBrowseCount() {
		return browseCount;
	}
	public void setBrowseCount(int browseCount) {
		this.browseCount = browseCount;
	}
	public String getTopicDescSmall() {
		return topicDescSmall;
	}
	public void setTopicDescSmall(String topicDescSmall) {
		this.topicDescSmall = topicDescSmall;
	}
	public String getActivityName() {
		return activityName;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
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
	public String getProgramName() {
		return programName;
	}
	public void setProgramName(String programName) {
		this.programName = programName;
	}
}
