/*
 * Carries a team credit sheet as a flat set of strings plus an int id and a long createAt, each
 * with a setter and getter that store and return the value untouched. Nothing is validated or
 * derived, so every string is null and id and createAt are 0 until set. toString reports all
 * eighteen fields.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class PoemTeamInfo extends BaseBean {
    private String musicEditor;
    private String recording;
    //当前期数
    private String currentPeriod;
    //责编
    private String responsibleEdit;
    /**
     * extend1, extend3 and extend2 are declared in that order and carry no fixed meaning in this
     * class; toString prints them in the same order.
     */
    private String extend1;
    private String extend3;
    private String extend2;
    //校对
    private String proofread;
    //片头音乐
    private String musiicClip;
    //导演
    private String director;
    //出品人
    private String producerd;
    //剪辑
    private String clips;
    //撰稿
    private String pen;
    private int id;
    //文章鉴赏
    private String vscript;
    /**
     * createAt is a primitive long, so it reads 0 when unset rather than null, and no string form
     * of it is kept here as PoetryInfo does with createAtStr.
     */
    private long createAt;
    //编辑
    private String editor;
    //文本内容
    private String capture;

    public void setMusicEditor(String musicEditor) {
        this.musicEditor = musicEditor;
    }

    public void setRecording(String recording) {
        this.recording = recording;
    }

    public void setCurrentPeriod(String currentPeriod) {
        this.currentPeriod = currentPeriod;
    }

    public void setResponsibleEdit(String responsibleEdit) {
        this.responsibleEdit = responsibleEdit;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public void setExtend3(String extend3) {
        this.extend3 = extend3;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public void setProofread(String proofread) {
        this.proofread = proofread;
    }

    /**
     * Accessor names follow the field spellings musiicClip and producerd exactly, so any caller
     * must use the same spelling.
     */
    public void setMusiicClip(String musiicClip) {
        this.musiicClip = musiicClip;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setProducerd(String producerd) {
        this.producerd = producerd;
    }

    public void setClips(String clips) {
        this.clips = clips;
    }

    public void setPen(String pen) {
        this.pen = pen;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVscript(String vscript) {
        this.vscript = vscript;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public void setCapture(String capture) {
        this.capture = capture;
    }

    public String getMusicEditor() {
        return musicEditor;
    }

    public String getRecording() {
        return recording;
    }

    public String getCurrentPeriod() {
        return currentPeriod;
    }

    public String getResponsibleEdit() {
        return responsibleEdit;
    }

    public String getExtend1() {
        return extend1;
    }

    public String getExtend3() {
        return extend3;
    }

    public String getExtend2() {
        return extend2;
    }

    public String getProofread() {
        return proofread;
    }

    public String getMusiicClip() {
        return musiicClip;
    }

    public String getDirector() {
        return director;
    }

    public String getProducerd() {
        return producerd;
    }

    public String getClips() {
        return clips;
    }

    public String getPen() {
        return pen;
    }

    public int getId() {
        return id;
    }

    public String getVscript() {
        return vscript;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getEditor() {
        return editor;
    }

    public String getCapture() {
        return capture;
    }

    @Override
    public String toString() {
        // Each string is wrapped in single quotes, so a null value prints as 'null' and an empty
        // one as '', which keeps the two apart in logs; id and createAt print bare.
        return "PoemTeamInfo{" +
                "musicEditor='" + musicEditor + '\'' +
                ", recording='" + recording + '\'' +
                ", currentPeriod='" + currentPeriod + '\'' +
                ", responsibleEdit='" + responsibleEdit + '\'' +
                ", extend1='" + extend1 + '\'' +
                ", extend3='" + extend3 + '\'' +
                ", extend2='" + extend2 + '\'' +
                ", proofread='" + proofread + '\'' +
                ", musiicClip='" + musiicClip + '\'' +
                ", director='" + director + '\'' +
                ", producerd='" + producerd + '\'' +
                ", clips='" + clips + '\'' +
                ", pen='" + pen + '\'' +
                ", id=" + id +
                ", vscript='" + vscript + '\'' +
                ", createAt=" + createAt +
                ", editor='" + editor + '\'' +
                ", capture='" + capture + '\'' +
                '}';
    }
}
