/*
 * Holds sixteen fields of a pushed notice, each behind a getter and setter that store and return
 * the value unchanged. Numeric fields start at zero and string fields at null, so a caller cannot
 * tell an unset number from one that was set to zero. The plain and VO-suffixed pairs (title and
 * titleVO, img and imgVO) are separate fields, and no method here links them.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A pushed activity notice: the pop-up on the cover page and a row of the notice list.
 */
public class AppPushActivity extends BaseBean {

    /**
     * id is an int and pushId a String. Both are held here, and neither is derived from the other.
     */
    private int id;
    private int type;
    private int clickType;
    private String pushId;
    private String title;
    private String titleVO;
    private String content;
    private String remarkVO;
    private String addressVO;
    private String img;
    private String imgVO;
    /**
     * imgWidth and imgHeight are independent floats that start at zero. Nothing checks them
     * against img or each other, so a ratio computed from them must guard against a zero height.
     */
    private float imgWidth;
    private float imgHeight;
    /**
     * isRead is a plain int with no range check, so any value passed to the setter is kept.
     */
    private int isRead;
    /**
     * createAt is a long and createAtStr a separate string. Setting one does not update the other,
     * so the two can disagree if only one is changed.
     */
    private long createAt;
    private String createAtStr;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public String getPushId() {
        return pushId;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleVO() {
        return titleVO;
    }

    public void setTitleVO(String titleVO) {
        this.titleVO = titleVO;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRemarkVO() {
        return remarkVO;
    }

    public void setRemarkVO(String remarkVO) {
        this.remarkVO = remarkVO;
    }

    public String getAddressVO() {
        return addressVO;
    }

    public void setAddressVO(String addressVO) {
        this.addressVO = addressVO;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgVO() {
        return imgVO;
    }

    public void setImgVO(String imgVO) {
        this.imgVO = imgVO;
    }

    public float getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(float imgWidth) {
        this.imgWidth = imgWidth;
    }

    public float getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(float imgHeight) {
        this.imgHeight = imgHeight;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }
}
