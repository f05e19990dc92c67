/*
 * Holds one label record (creation time, label name, owning user name and an integer recommend
 * flag) behind plain getters and setters, with a toString that prints all four fields.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class LableInfo extends BaseBean{
    private long createAt;
    private String lableName;
    private String userName;
    /**
     * Kept as an int, not a boolean; the setter accepts any value, so what each number means is
     * left to the callers.
     */
    private int isRecommend;


    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getLableName() {
        return lableName;
    }

    public String getUserName() {
        return userName;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    @Override
    public String toString() {
        return "LableInfo{" +
                "createAt=" + createAt +
                ", lableName='" + lableName + '\'' +
                ", userName='" + userName + '\'' +
                ", isRecommend=" + isRecommend +
                '}';
    }
}
