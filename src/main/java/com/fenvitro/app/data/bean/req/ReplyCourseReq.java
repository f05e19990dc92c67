/*
 * Request bean with a course id, sender and recipient ids, a parent id and two text fields; each
 * setter stores its string and forwards it unchanged to the inherited add under the field's name.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class ReplyCourseReq extends BaseRequest {

    private String courseId;
    private String sendId;
    private String toId;
    /**
     * sendContent and content are separate keys, so setting one does not send the other.
     */
    private String sendContent;
    /**
     * parentId is only passed to add if setParentId is called; nothing here requires it.
     */
    private String parentId;
    private String content;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
        add("courseId",courseId);
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
        add("sendId",sendId);
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
        add("toId",toId);
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
        add("sendContent",sendContent);
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
        add("parentId",parentId);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        add("content",content);
    }
}
