/*
 * Holds a quote record with an int score field named sore, a type code, an int poetryId and both a
 * long and a string form of its creation time, all stored and returned as given.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PoetryQuoteInfo extends BaseBean {
    private int id;//ID
    private long createAt;//添加时间
    private int sore;//评分
    private String createAtStr;//添加时间
    /**
     * poetryId is an int while PoetryInfo keeps its id as a String, so linking the two means
     * converting one side.
     */
    private int poetryId;
    private int type;//诗的类型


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

    public int getSore() {
        return sore;
    }

    public void setSore(int sore) {
        this.sore = sore;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public int getPoetryId() {
        return poetryId;
    }

    public void setPoetryId(int poetryId) {
        this.poetryId = poetryId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
