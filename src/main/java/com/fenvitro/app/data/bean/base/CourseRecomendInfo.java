/*
 * Holds one comment on a course as a mutable bean: sender and target ids and names, text, like
 * state and count, delete and recommend markers, admin content and date, and three separately
 * stored time values. Getters and setters are paired for each field and do no conversion, so the
 * meaning of each int flag rests entirely on the values callers store. toString prints all
 * seventeen fields.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class CourseRecomendInfo extends BaseBean {
	private String sendName;
	/**
	 * Not tied to isLike: changing isLike through its setter leaves this count unchanged, so
	 * callers must adjust both.
	 */
	private int likeCount;// 点赞数
	private String createAtStr;
	private int courseId;
	private String content;
	private int id;
	private int isDelete;// 非0为已删除
	private int sendId;// 评论人id
	private long createAt;
	private int isLike; // 是否点赞 0 否 1是
	private String sendImg;
	private int isRecommend;// 0普通 1运营
	/**
	 * createAt, createAtStr and createAtFormat are three independent fields; none is computed from
	 * another here, so they can disagree.
	 */
	private String createAtFormat;
	private String adminContent; // 最后个运营推荐的内容
	private String adminDateStr; // 运营推荐的发布时间
	/**
	 * toId and toName are set independently; a toId with a null toName is accepted.
	 */
	private int toId;
	private String toName;

	public String getSendName() {
		return sendName;
	}

	public void setSendName(String sendName) {
		this.sendName = sendName;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public String getCreateAtStr() {
		return createAtStr;
	}

	public void setCreateAtStr(String createAtStr) {
		this.createAtStr = createAtStr;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIsDelete() {
		return isDelete;
	}

	public void setIsDelete(int isDelete) {
		this.isDelete = isDelete;
	}

	public int getSendId() {
		return sendId;
	}

	public void setSendId(int sendId) {
		this.sendId = sendId;
	}

	public long getCreateAt() {
		return createAt;
	}

	public void setCreateAt(long createAt) {
		this.createAt = createAt;
	}

	public int getIsLike() {
		return isLike;
	}

	/**
	 * Accepts any int, not only 0 and 1.
	 */
	public void setIsLike(int isLike) {
		this.isLike = isLike;
	}

	public String getSendImg() {
		return sendImg;
	}

	public void setSendImg(String sendImg) {
		this.sendImg = sendImg;
	}

	public int getIsRecommend() {
		return isRecommend;
	}

	/**
	 * Accepts any int; nothing limits it to the two values the field comment lists.
	 */
	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}

	public String getCreateAtFormat() {
		return createAtFormat;
	}

	public void setCreateAtFormat(String createAtFormat) {
		this.createAtFormat = createAtFormat;
	}

	public String getAdminContent() {
		return adminContent;
	}

	public void setAdminContent(String adminContent) {
		this.adminContent = adminContent;
	}

	public String getAdminDateStr() {
		return adminDateStr;
	}

	public void setAdminDateStr(String adminDateStr) {
		this.adminDateStr = adminDateStr;
	}

	public int getToId() {
		return toId;
	}

	public void setToId(int toId) {
		this.toId = toId;
	}

	public String getToName() {
		return toName;
	}

	public void setToName(String toName) {
		this.toName = toName;
	}

	/**
	 * Each field appears once, in declaration order.
	 */
	@Override
	public String toString() {
		return "CourseRecomendInfo{" +
				"sendName='" + sendName + '\'' +
				", likeCount=" + likeCount +
				", createAtStr='" + createAtStr + '\'' +
				", courseId=" + courseId +
				", content='" + content + '\'' +
				", id=" + id +
				", isDelete=" + isDelete +
				", sendId=" + sendId +
				", createAt=" + createAt +
				", isLike=" + isLike +
				", sendImg='" + sendImg + '\'' +
				", isRecommend=" + isRecommend +
				", createAtFormat='" + createAtFormat + '\'' +
				", adminContent='" + adminContent + '\'' +
				", adminDateStr='" + adminDateStr + '\'' +
				", toID='" + toId + '\'' +
				", toName='" + toName + '\'' +
				'}';
	}
}
