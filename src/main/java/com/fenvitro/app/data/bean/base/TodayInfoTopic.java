/*
 * Holds the day's topic as flat fields that setters store and getters return unchanged: int id,
 * type and typeId, four strings whose names end in VO, a separate image URL string, and an int
 * image width and height. No method checks or combines these fields.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * The topic of today shown on the listen page.
 */
public class TodayInfoTopic extends BaseBean {

    private int id;
    /**
     * type and typeId are separate ints, both reading 0 when unset; this class gives neither value
     * any meaning.
     */
    private int type;
    private int typeId;
    private String titleVO;
    private String remarkVO;
    private String addressVO;
    private String imgVO;
    /**
     * imgUrl is stored apart from imgVO, and neither setter touches the other, so the two can
     * differ.
     */
    private String imgUrl;
    /**
     * imgWidth and imgHeight read 0 until set. A caller computing a ratio must guard against 0 and
     * use floating division, because in int division 300 / 750 gives 0.
     */
    private int imgWidth;
    private int imgHeight;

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

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getTitleVO() {
        return titleVO;
    }

    public void setTitleVO(String titleVO) {
        this.titleVO = titleVO;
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

    public String getImgVO() {
        return imgVO;
    }

    public void setImgVO(String imgVO) {
        this.imgVO = imgVO;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }
}
