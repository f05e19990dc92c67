/*
 * Carries one audio record as a mutable bean: text fields, sizes, a long createAt, and two arrays
 * of nested records, MusicsInfo and AudioGpsInfo. Every setter stores its argument and every
 * getter returns it unchanged, so nothing is validated or computed here. The two SD path fields
 * sit apart from the rest but are read and written the same way. toString walks every field,
 * arrays included, into one line.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.Arrays;

public class AudioInfo extends BaseBean {
    /**
     * The array getter and setter pass the same reference both ways, so a caller editing the
     * returned array edits this object's contents too; null is kept as null.
     */
    private MusicsInfo[] musics;
    private String audio;
    /**
     * Not computed from createAt; the two are set separately and nothing here keeps them
     * consistent.
     */
    private String createAtStr;
    private String audioName;
    private String bucket;
    private String format;
    /**
     * Same sharing rule as musics: the stored array is the caller's own object, not a copy.
     */
    private AudioGpsInfo[] audioGps;
    private String suffix;
    private String lang;
    /**
     * An int, so values above 2,147,483,647 cannot be held, and setSize accepts negatives without
     * complaint.
     */
    private int size;
    private String audioNew;
    private int id;
    private String audioRelation;
    private long createAt;
    /**
     * Held as a String, so no arithmetic is done on it here; any parsing falls to the caller.
     */
    private String duration;
    /**
     * relationSuffix and relationSize are independent of suffix and size; setting one pair leaves
     * the other untouched.
     */
    private String relationSuffix;
    private int relationSize;
    private String userName;

    /**
     * Both paths start null and change only through their setters below.
     */
    private String poemMusicSDPath;
    private String poemLrcSDPath;

    public void setMusics(MusicsInfo[] musics) {
        this.musics = musics;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setAudioGps(AudioGpsInfo[] audioGps) {
        this.audioGps = audioGps;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setAudioNew(String audioNew) {
        this.audioNew = audioNew;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setAudioRelation(String audioRelation) {
        this.audioRelation = audioRelation;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setRelationSuffix(String relationSuffix) {
        this.relationSuffix = relationSuffix;
    }

    public void setRelationSize(int relationSize) {
        this.relationSize = relationSize;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public MusicsInfo[] getMusics() {
        return musics;
    }

    public String getAudio() {
        return audio;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public String getAudioName() {
        return audioName;
    }

    public String getBucket() {
        return bucket;
    }

    public String getFormat() {
        return format;
    }

    public AudioGpsInfo[] getAudioGps() {
        return audioGps;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getLang() {
        return lang;
    }

    public int getSize() {
        return size;
    }

    public String getAudioNew() {
        return audioNew;
    }

    public int getId() {
        return id;
    }

    public String getAudioRelation() {
        return audioRelation;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getDuration() {
        return duration;
    }

    public String getRelationSuffix() {
        return relationSuffix;
    }

    public int getRelationSize() {
        return relationSize;
    }

    public String getUserName() {
        return userName;
    }

    public String getPoemMusicSDPath() {
        return poemMusicSDPath;
    }

    public void setPoemMusicSDPath(String poemMusicSDPath) {
        this.poemMusicSDPath = poemMusicSDPath;
    }

    public String getPoemLrcSDPath() {
        return poemLrcSDPath;
    }

    public void setPoemLrcSDPath(String poemLrcSDPath) {
        this.poemLrcSDPath = poemLrcSDPath;
    }

    /**
     * Arrays.toString prints each element through its own toString, so audioGps entries expand
     * fully, nested poetry included; a null array prints as null rather than throwing.
     */
    @Override
    public String toString() {
        return "AudioInfo{" +
                "musics=" + Arrays.toString(musics) +
                ", audio='" + audio + '\'' +
                ", createAtStr='" + createAtStr + '\'' +
                ", audioName='" + audioName + '\'' +
                ", bucket='" + bucket + '\'' +
                ", format='" + format + '\'' +
                ", audioGps=" + Arrays.toString(audioGps) +
                ", suffix='" + suffix + '\'' +
                ", lang='" + lang + '\'' +
                ", size=" + size +
                ", audioNew='" + audioNew + '\'' +
                ", id=" + id +
                ", audioRelation='" + audioRelation + '\'' +
                ", createAt=" + createAt +
                ", duration='" + duration + '\'' +
                ", relationSuffix='" + relationSuffix + '\'' +
                ", relationSize=" + relationSize +
                ", userName='" + userName + '\'' +
                ", poemMusicSDPath='" + poemMusicSDPath + '\'' +
                ", poemLrcSDPath='" + poemLrcSDPath + '\'' +
                '}';
    }
}
