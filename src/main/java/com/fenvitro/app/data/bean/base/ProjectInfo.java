/*
 * Holds one topic record: names, description texts, an image reference, a browse count, online and
 * recommend flags stored as ints, and a nested ProjectTopicQuoteInfo. Every field has a plain
 * getter and setter with no checks, so values are exactly what the caller stored and unset ones
 * are 0 or null.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class ProjectInfo extends BaseBean {
    //唯一ID
    private int id;
    //添加时间
    private long createAt;
    //专题名称
    private String topicName;
    //添加者
    private String createUser;
    //专题简介(搜索处详解)
    private String topicSimple;
    //专题图片
    private String img;
    //游客人数
    private int browseCount;
    //专题内容描述
    private String topicDesc;
    //是否上线(0已上线1未上线)
    private int onLine;
    /**
     * isRecommend has no comment or constant giving its values, so it is stored and returned as
     * any int.
     */
    private int isRecommend;

    private String activityName;

    //游客昵称
    private String guestName;

    /**
     * createAtStr is independent of createAt; changing one does not change the other.
     */
    private String createAtStr;

    /**
     * topicQuote is null until set, so callers must check it before reading from it.
     */
    private ProjectTopicQuoteInfo topicQuote;

    /**
     * programName is its own string alongside topicName and activityName, and none of the three is
     * derived from another.
     */
    private String programName;

    public ProjectTopicQuoteInfo getTopicQuote() {
        return topicQuote;
    }

    public void setTopicQuote(ProjectTopicQuoteInfo topicQuote) {
        this.topicQuote = topicQuote;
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

    /**
     * An object whose onLine was never set returns 0 here, which the field's convention counts as
     * online.
     */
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
