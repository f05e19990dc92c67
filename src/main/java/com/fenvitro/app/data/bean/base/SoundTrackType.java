/*
 * Holds one soundtrack category as an int id and a display name, each returned exactly as set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A soundtrack category tab.
 */
public class SoundTrackType extends BaseBean {

    /**
     * An int, so an unset id reads 0.
     */
    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
