/*
 * Mutable bean tying an id, sore, gusetId, audioId and poetryId to an optional nested PoetryInfo.
 * Each setter stores its argument as given and each getter returns it, with no checks or derived
 * values. toString embeds the nested poetry's own toString.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class AudioGpsInfo extends BaseBean {
    private int id;
    private int sore;
    private String gusetId;
    private int audioId;
    private int poetryId;

    public void setId(int id) {
        this.id = id;
    }

    public void setSore(int sore) {
        this.sore = sore;
    }

    public void setGusetId(String gusetId) {
        this.gusetId = gusetId;
    }

    public void setAudioId(int audioId) {
        this.audioId = audioId;
    }

    public void setPoetryId(int poetryId) {
        this.poetryId = poetryId;
    }

    /**
     * Stores the reference itself, so later changes to that PoetryInfo object show through
     * getPoetry.
     */
    public void setPoetry(PoetryInfo poetry) {
        this.poetry = poetry;
    }

    public int getId() {

        return id;
    }

    public int getSore() {
        return sore;
    }

    public String getGusetId() {
        return gusetId;
    }

    public int getAudioId() {
        return audioId;
    }

    public int getPoetryId() {
        return poetryId;
    }

    public PoetryInfo getPoetry() {
        return poetry;
    }

    /**
     * Declared after the accessors, which has no effect on them in Java; it stays null until
     * setPoetry runs.
     */
    private PoetryInfo poetry;

    @Override
    public String toString() {
        return "AudioGpsInfo{" +
                "id=" + id +
                ", sore=" + sore +
                ", gusetId='" + gusetId + '\'' +
                ", audioId=" + audioId +
                ", poetryId=" + poetryId +
                ", poetry=" + poetry +
                '}';
    }
}
