/*
 * Wraps a list of comment notifications, each a CommentNotiteList carrying the comment text and
 * its times, the program it belongs to, the commenter and recipient ids, a read marker and a type.
 * getList returns the stored reference itself, so callers share and can modify the same list, and
 * it is null until setList is called.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

public class NotiteListInfo extends BaseBean {
	private List<CommentNotiteList> list;

	public List<CommentNotiteList> getList() {
		return list;
	}

	public void setList(List<CommentNotiteList> list) {
		this.list = list;
	}

	/**
	 * A non-static inner class, so each instance holds a hidden reference to an enclosing
	 * NotiteListInfo, and code outside must create one as outer.new CommentNotiteList().
	 */
	public class CommentNotiteList {
		private int commentId;
		/**
		 * Two number-and-string time pairs are kept, createAt with createAtStr and commentCreate
		 * with commentCreateStr. The numbers read 0 when unset, and nothing here keeps a number
		 * and its string in step.
		 */
		private long createAt;
		private String createAtStr;
		private String commentContent;
		private String commentCreateStr;
		private String id;
		private long commentCreate;
		private String programId;
		private String programName;
		private String title;
		/**
		 * 评论人的id
		 */
		private String userId;
		/**
		 * Read state is held as an int rather than a boolean; this class gives no meaning to
		 * particular values.
		 */
		private int isRead;
		private int type;

		/**
		 * A String, while type above is an int; both are stored as received, with no mapping
		 * between them.
		 */
		private String typeBest;
		/**
		 * 收评论的人的 id
		 */
		private String uid;

		public void setUid(String uid) {
			this.uid = uid;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setCommentCreateStr(String commentCreateStr) {
			this.commentCreateStr = commentCreateStr;
		}

		public void setCreateAt(long createAt) {
			this.createAt = createAt;
		}

		public void setProgramId(String programId) {
			this.programId = programId;
		}

		public void setCreateAtStr(String createAtStr) {
			this.createAtStr = createAtStr;
		}

		public void setCommentCreate(long commentCreate) {
			this.commentCreate = commentCreate;
		}

		public void setCommentContent(String commentContent) {
			this.commentContent = commentContent;
		}

		public void setCommentId(int commentId) {
			this.commentId = commentId;
		}

		public void setProgramName(String programName) {
			this.programName = programName;
		}

		public void setIsRead(int isRead) {
			this.isRead = isRead;
		}

		public String getUid() {
			return uid;
		}

		public String getId() {
			return id;
		}

		public String getCommentCreateStr() {
			return commentCreateStr;
		}

		public long getCreateAt() {
			return createAt;
		}

		public String getProgramId() {
			return programId;
		}

		public String getCreateAtStr() {
			return createAtStr;
		}

		public long getCommentCreate() {
			return commentCreate;
		}

		public String getCommentContent() {
			return commentContent;
		}

		public int getCommentId() {
			return commentId;
		}

		public String getProgramName() {
			return programName;
		}

		public int getIsRead() {
			return isRead;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getTypeBest() {
			return typeBest;
		}

		public void setTypeBest(String typeBest) {
			this.typeBest = typeBest;
		}

		public int getType() {
			return type;
		}

		public void setType(int type) {
			this.type = type;
		}

		public String getUserId() {
			return userId;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}
	}
}
