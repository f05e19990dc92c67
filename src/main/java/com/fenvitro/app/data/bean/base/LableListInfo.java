/*
 * Wraps an array of LableInfo records with a getter, a setter and a toString.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.Arrays;

public class LableListInfo extends BaseBean {
    private LableInfo[] lableList;

    public LableInfo[] getLableList() {
        return lableList;
    }

    public void setLableList(LableInfo[] lableList) {
        this.lableList = lableList;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element through LableInfo.toString, and prints "null" when
        // no array was set.
        return "LableListInfo{" +
                "lableList=" + Arrays.toString(lableList) +
                '}';
    }
}
