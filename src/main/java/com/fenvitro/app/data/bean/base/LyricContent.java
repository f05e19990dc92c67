package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * One line of lyrics and the millisecond it starts at.
 */
public class LyricContent extends BaseBean {

    private String lyric;
    private int lyricTime;

    public String getLyric() {
        return lyric;
    }

    public void setLyric(String lyric) {
        this.lyric = lyric;
    }

    public int getLyricTime() {
        return lyricTime;
    }

    public void setLyricTime(int lyricTime) {
        this.lyricTime = lyricTime;
    }
}
