/*
 * Holds a notice record made of an int id and number, a content string and an image string, each
 * stored and returned unchanged.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PoemTomowerNoticeInfo extends BaseBean {
    private int id;
    private String content;
    private int number;
    private String imgNew;

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setNumber(int number) {
        this.number = number;
    }


    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }


    public int getNumber() {
        return number;
    }

    public String getImgNew() {
        return imgNew;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
    }

    @Override
    public String toString() {
        // imgNew is printed last, in line with its accessors; with id 1, number 5 and no strings
        // set this yields PoemTomowerNoticeInfo{id=1, content='null', number=5, imgNew='null'}.
        return "PoemTomowerNoticeInfo{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", number=" + number +
                ", imgNew='" + imgNew + '\'' +
                '}';
    }
}
