/*
 * Holds one picture string and two float dimensions, each stored and returned as given. Width and
 * height start at zero and are not checked, so a ratio computed from them needs a zero guard.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A guest's picture and its size.
 */
public class GuestImagesInfo extends BaseBean {

    private String photoNew;
    private float imgWidth;
    private float imgHeight;

    public String getPhotoNew() {
        return photoNew;
    }

    public void setPhotoNew(String photoNew) {
        this.photoNew = photoNew;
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
}
