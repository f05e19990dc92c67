/*
 * Holds one record as plain fields, with one getter and one setter per field and no logic beyond
 * storing and returning values. toString joins every field into a single string.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PublishedWorksLableListInfo extends BaseBean {
    private String typeName;
    private int id;
    /**
     * createAt is a long while the other numbers are ints, so it can hold values beyond the int
     * range. It is stored unchanged and never converted here.
     */
    private long createAt;
    private int clickCount;
    private String lableName;
    private String userName;
    private int proCount;
    private int typeId;
    /**
     * isRecommend is an int rather than a boolean, so any integer is accepted and no range is
     * checked.
     */
    private int isRecommend;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getProCount() {
        return proCount;
    }

    public void setProCount(int proCount) {
        this.proCount = proCount;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and print as null when unset, while numeric
        // fields print their default of 0. For example, a fresh instance gives typeName='null',
        // id=0, createAt=0.
        return "PublishedWorksLableListInfo{" +
                "typeName='" + typeName + '\'' +
                ", id=" + id +
                ", createAt=" + createAt +
                ", clickCount=" + clickCount +
                ", lableName='" + lableName + '\'' +
                ", userName='" + userName + '\'' +
                ", proCount=" + proCount +
                ", typeId=" + typeId +
                ", isRecommend=" + isRecommend +
                '}';
    }
}
