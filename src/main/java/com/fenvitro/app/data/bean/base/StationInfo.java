/*
 * Carries one StationInfo record as mutable fields with getter-setter pairs and a toString that
 * prints them all. Several values are kept in more than one form, such as createAt as a long
 * beside createAtStr, and audioSize beside audioTime. Nothing here keeps those forms in step, so
 * whoever fills the object must set each one. Counts are mixed in type: commentCount and
 * noticeCount are int, while lookCount is a String. No method validates, so unset fields read as
 * null, 0 or 0L.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class StationInfo extends BaseBean {


    public String getStationImg() {
        return stationImg;
    }

    public void setStationImg(String stationImg) {
        this.stationImg = stationImg;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    /**
     * createAtStr is stored independently of createAt; setCreateAt leaves it unchanged, so the
     * text date can disagree with the numeric one.
     */
    private String stationImg;
    private String createAtStr;

    public String getStationLable() {
        return stationLable;
    }

    public void setStationLable(String stationLable) {
        this.stationLable = stationLable;
    }

    private String stationLable;

    public int getAudioSize() {
        return audioSize;
    }

    public void setAudioSize(int audioSize) {
        this.audioSize = audioSize;
    }

    /**
     * audioSize is an int kept separately from the text audioTime; neither is computed from the
     * other or from audio.
     */
    private int audioSize;


    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    /**
     * onLine is an int with no range check, so any value a caller sets is kept, and an unset one
     * reads 0.
     */
    private int onLine;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * The id is a primitive int, so an object never given one reports 0 rather than null, and
     * callers can't tell the two apart.
     */
    private int id; //电台id

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    private String time;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * time, year and monthDate are three independent strings; nothing here splits or joins them,
     * so each must be set on its own.
     */
    private String year;


    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    private int noticeCount;//提示条数

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public String getStationDesc() {
        return stationDesc;
    }

    public void setStationDesc(String stationDesc) {
        this.stationDesc = stationDesc;
    }

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }


    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getExtend1() {
        return extend1;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }


    public String getExtend3() {
        return extend3;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }


    public String getExtend2() {
        return extend2;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getStationComment() {
        return stationComment;
    }

    public void setStationComment(String stationComment) {
        this.stationComment = stationComment;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public String getSay() {
        return say;
    }

    public void setSay(String say) {
        this.say = say;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getStationHead() {
        return stationHead;
    }

    public void setStationHead(String stationHead) {
        this.stationHead = stationHead;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    private String stationName;//电台名称
    /**
     * Stored as an int rather than a boolean, so any number passes; nothing here limits it to 0
     * and 1.
     */
    private int isRecommend;//是否是推荐的
    private String audioTime; //音频的时长
    private String stationDesc;//电台描述
    private String monthDate;//月份日期
    private String audio; //音频链接
    private String extend1;//扩展值
    private String extend3;//扩展值
    private String extend2;//扩展值
    private int commentCount; //评论数
    private String photo; //微电台 台长头像
    private String stationComment;//微电台 台长台词
    private String typeName;//微电台 标签名称
    private String createUser;//微电台 作者
    /**
     * A long, unlike the int id, so values wider than 32 bits fit; this class does not fix its
     * unit.
     */
    private long createAt; //微电台 时间
    private String say; // 微电台 台词
    private String realname;//微电台 台长的名称
    private String stationHead;//微电台 微电台头像
    private int typeId;//电台的 typeId
    /**
     * Held as a String, unlike the int counts above, so it holds whatever text a caller set; parse
     * it before comparing numerically.
     */
    private String lookCount;//浏览量

    public String getLookCount() {
        return lookCount;
    }

    public void setLookCount(String lookCount) {
        this.lookCount = lookCount;
    }

    /**
     * Prints every field in declaration order, with strings quoted; a null string shows as 'null'
     * inside the quotes, so stationName='null' can mean either an unset field or the literal text
     * null. For example, an object with only id 5 set prints id=5, createAt=0 and
     * stationImg='null'.
     */
    @Override
    public String toString() {
        return "StationInfo{" +
                "stationImg='" + stationImg + '\'' +
                ", createAtStr='" + createAtStr + '\'' +
                ", stationLable='" + stationLable + '\'' +
                ", audioSize=" + audioSize +
                ", onLine=" + onLine +
                ", id=" + id +
                ", time='" + time + '\'' +
                ", year='" + year + '\'' +
                ", noticeCount=" + noticeCount +
                ", stationName='" + stationName + '\'' +
                ", isRecommend=" + isRecommend +
                ", audioTime='" + audioTime + '\'' +
                ", stationDesc='" + stationDesc + '\'' +
                ", monthDate='" + monthDate + '\'' +
                ", audio='" + audio + '\'' +
                ", extend1='" + extend1 + '\'' +
                ", extend3='" + extend3 + '\'' +
                ", extend2='" + extend2 + '\'' +
                ", commentCount=" + commentCount +
                ", photo='" + photo + '\'' +
                ", stationComment='" + stationComment + '\'' +
                ", typeName='" + typeName + '\'' +
                ", createUser='" + createUser + '\'' +
                ", createAt=" + createAt +
                ", say='" + say + '\'' +
                ", realname='" + realname + '\'' +
                ", stationHead='" + stationHead + '\'' +
                ", typeId=" + typeId +
                ", lookCount='" + lookCount + '\'' +
                '}';
    }
}
