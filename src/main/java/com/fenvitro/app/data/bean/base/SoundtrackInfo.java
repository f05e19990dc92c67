/*
 * Holds one soundtrack's data as flat fields that setters store and getters return unchanged: an
 * int id, name and writer strings, source, time and audio strings, a play string and an int play
 * state. No method ties any field to another.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A soundtrack for a recording; playType is the list's play state of its row.
 */
public class SoundtrackInfo extends BaseBean {

    private int id;
    private String musicName;
    private String writeName;
    private String source;
    private String time;
    private String audioNew;
    /**
     * The string play and the int playType are independent; setting one never changes the other.
     */
    private String play;
    /**
     * Reads 0 until setPlayType runs, so a list that relies on 0 as its idle state gets it for
     * every fresh row.
     */
    private int playType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getWriteName() {
        return writeName;
    }

    public void setWriteName(String writeName) {
        this.writeName = writeName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAudioNew() {
        return audioNew;
    }

    public void setAudioNew(String audioNew) {
        this.audioNew = audioNew;
    }

    public String getPlay() {
        return play;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }
}
