/*
 * Carries only the guest's image string, which its one setter stores and its getter returns
 * unchanged.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A guest named in a reply.
 */
public class ReplyDetailsGuestInfo extends BaseBean {

    private String imgNew;

    public String getImgNew() {
        return imgNew;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
    }
}
