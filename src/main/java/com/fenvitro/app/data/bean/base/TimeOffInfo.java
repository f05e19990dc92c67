/*
 * Holds one sleep-timer choice: a label, a number, a countdown string, an expiry time and a
 * selected flag, each stored and returned unchanged. Nothing here computes one field from another.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * One choice of the sleep timer.
 */
public class TimeOffInfo extends BaseBean {

    private String time;
    /**
     * timeNum is an int kept apart from the time label; changing one does not update the other.
     */
    private int timeNum;
    private String countDownTime;
    /**
     * A long that reads 0 until set; nothing here computes it from timeNum.
     */
    private long expirationTime;
    private boolean selected;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTimeNum() {
        return timeNum;
    }

    public void setTimeNum(int timeNum) {
        this.timeNum = timeNum;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
