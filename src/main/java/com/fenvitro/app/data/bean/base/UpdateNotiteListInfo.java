/*
 * Holds the new-notice check: a result flag, a number and a type, each stored and returned
 * unchanged.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * Whether there are new notices, how many, and of which type.
 */
public class UpdateNotiteListInfo extends BaseBean {

    /**
     * result and number are set independently, so this class does not enforce that false comes
     * with 0.
     */
    private boolean result;
    private int number;
    private int type;

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
