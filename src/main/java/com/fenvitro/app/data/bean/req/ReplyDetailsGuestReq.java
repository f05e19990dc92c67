/*
 * Request bean with five string fields for comment ids, a category, a user and a like flag; each
 * setter stores its argument and passes the same string to the inherited add under a key spelled
 * exactly like the field.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * 嘉宾回复
 */
public class ReplyDetailsGuestReq extends BaseRequest {
    private String commentId;// 评论id
    private String commontId;// 评论内容id
    private String type;// 类别
    private String userId;// 用户id
    private String isLike;// 点赞类别

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
        add("commentId",commentId);
    }

    public String getCommontId() {
        return commontId;
    }

    public void setCommontId(String commontId) {
        // The key "commontId" matches the field spelling and is distinct from "commentId", so both
        // can be set on one request.
        this.commontId = commontId;
        add("commontId",commontId);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        add("type",type);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId",userId);
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
        add("isLike",isLike);
    }

}
