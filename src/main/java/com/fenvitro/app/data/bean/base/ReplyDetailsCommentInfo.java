/*
 * Holds one review as flat fields that setters store and getters return unchanged: an int id and
 * parentId, the sender's id, name, image and text, the target's id and name, the content and a
 * creation-time string. No method checks or links these fields; the sender and target pairs are
 * kept independently.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * One review under an audio comment: who sent it, to whom, and what it says.
 */
public class ReplyDetailsCommentInfo extends BaseBean {

    private int id;
    /**
     * An int like id, so an unset parentId reads 0, the same as an unset id.
     */
    private int parentId;
    private String sendId;
    private String sendName;
    private String sendImg;
    /**
     * sendContent and content are two separate strings; neither setter touches the other, so a
     * caller must pick which one to show.
     */
    private String sendContent;
    private String toId;
    private String toName;
    private String content;
    /**
     * Kept as a preformatted string; nothing here parses it into a time.
     */
    private String createAtStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getSendImg() {
        return sendImg;
    }

    public void setSendImg(String sendImg) {
        this.sendImg = sendImg;
    }

    public String getSendContent() {
        return sendContent;
    }

    public void setSendContent(String sendContent) {
        this.sendContent = sendContent;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }
}
