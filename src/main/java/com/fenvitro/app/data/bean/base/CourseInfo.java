/*
 * Holds eleven fields of a lesson behind getter and setter pairs that store and return values
 * unchanged. Strings are null and numbers zero until set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * One course lesson.
 */
public class CourseInfo extends BaseBean {

    private int id;
    private String title;
    private String cover;
    /**
     * The width is held under the name coverWidht, and getCoverWidht and setCoverWidht use the
     * same spelling, so any code that matches fields by name must use it too. Width and height are
     * independent floats, and a zero height is not prevented.
     */
    private float coverWidht;
    private float coverHeight;
    private String describe;
    private String audio;
    /**
     * time and onlineDateStr are kept as strings, so no date parsing or formatting happens in this
     * class.
     */
    private String time;
    private String onlineDateStr;
    /**
     * listenCount and commentCount are plain ints with no bounds. Nothing here increments them.
     */
    private int listenCount;
    private int commentCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public float getCoverWidht() {
        return coverWidht;
    }

    public void setCoverWidht(float coverWidht) {
        this.coverWidht = coverWidht;
    }

    public float getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(float coverHeight) {
        this.coverHeight = coverHeight;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOnlineDateStr() {
        return onlineDateStr;
    }

    public void setOnlineDateStr(String onlineDateStr) {
        this.onlineDateStr = onlineDateStr;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
