/*
 * Wraps an array of guest records that is stored and returned by reference.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.Arrays;

public class GuestListInfo extends BaseBean {
    private GuestInfo[] guestList;

    public GuestInfo[] getGuestList() {
        return guestList;
    }

    public void setGuestList(GuestInfo[] guestList) {
        this.guestList = guestList;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a null array and [] for an empty one, calling each
        // GuestInfo's toString otherwise.
        return "GuestListInfo{" +
                "guestList=" + Arrays.toString(guestList) +
                '}';
    }
}
