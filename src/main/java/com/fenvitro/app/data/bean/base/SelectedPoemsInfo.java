/*
 * Holds a selected poem's id and stamp as strings, stored and returned unchanged.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A selected poem offered to a special share.
 */
public class SelectedPoemsInfo extends BaseBean {

    private String id;
    /**
     * Kept exactly as set; nothing here parses or checks the stamp.
     */
    private String stamp;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStamp() {
        return stamp;
    }

    public void setStamp(String stamp) {
        this.stamp = stamp;
    }
}
