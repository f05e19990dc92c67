/*
 * Describes one music track as a flat record of strings and numbers. It holds audio locations,
 * including a cut segment with its own time and title, along with image and storage fields,
 * display text, source and colour strings, sizes, and a creation time in both long and string
 * form. Every setter stores its argument unchanged and every getter returns it, and toString joins
 * all instance fields into one line.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class MusicsInfo extends BaseBean {

    /**
     * Java serialization compares this value with the one recorded in a serialized instance.
     * Changing it makes earlier serialized forms fail to load, so keep it fixed while the field
     * layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
    private int imgSize;
    /**
     * audio and audioNew are independent Strings, as are img and the two size ints; no accessor
     * chooses between them or checks one against another.
     */
    private String audio;
    private String singing;
    private String createAtStr;
    private String album;
    private String bucket;
    private String sourceColor;
    private String play;
    private String img;
    private String suffix;
    private int size;
    private String audioNew;
    private int id;
    private String title;
    /**
     * time is held as a String, and nothing here parses or checks its format.
     */
    private String time;
    /**
     * createAt and createAtStr are set independently, so one can disagree with the other.
     */
    private long createAt;
    /**
     * pName, mDesc and mName have accessors with the second letter capitalized, such as getPName,
     * so java.beans introspection names those properties PName, MDesc and MName rather than the
     * field names.
     */
    private String pName;
    private String source;
    private String userName;
    private String mDesc;
    private String mName;
    /**
     * The three cut fields have their accessors placed after the others, but otherwise they behave
     * like every other field: stored as given and null until set.
     */
    private String cutAudio;
    private String cutAudioTime;
    private String cutAudioTitle;

    public void setImgSize(int imgSize) {
        this.imgSize = imgSize;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setSinging(String singing) {
        this.singing = singing;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setSourceColor(String sourceColor) {
        this.sourceColor = sourceColor;
    }

    public void setPlay(String play) {
        this.play = play;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMDesc(String mDesc) {
        this.mDesc = mDesc;
    }

    public void setMName(String mName) {
        this.mName = mName;
    }

    public int getImgSize() {
        return imgSize;
    }

    public String getAudio() {
        return audio;
    }

    public String getSinging() {
        return singing;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public String getAlbum() {
        return album;
    }

    public String getBucket() {
        return bucket;
    }

    public String getSourceColor() {
        return sourceColor;
    }

    public String getPlay() {
        return play;
    }

    public String getImg() {
        return img;
    }

    public String getSuffix() {
        return suffix;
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

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getPName() {
        return pName;
    }

    public String getSource() {
        return source;
    }

    public String getUserName() {
        return userName;
    }

    public String getMDesc() {
        return mDesc;
    }

    public String getMName() {
        return mName;
    }

    public String getCutAudioTitle() {
        return cutAudioTitle;
    }

    public void setCutAudioTitle(String cutAudioTitle) {
        this.cutAudioTitle = cutAudioTitle;
    }

    public String getCutAudio() {
        return cutAudio;
    }

    public void setCutAudio(String cutAudio) {
        this.cutAudio = cutAudio;
    }

    public String getCutAudioTime() {
        return cutAudioTime;
    }

    public void setCutAudioTime(String cutAudioTime) {
        this.cutAudioTime = cutAudioTime;
    }

    @Override
    public String toString() {
        // Concatenates every instance field in declaration order. String values are single-quoted
        // and print as 'null' when unset, while ints and the long print as numbers. Example: with
        // id 7 and title unset, the output contains id=7 and title='null'.
        return "MusicsInfo{" +
                "imgSize=" + imgSize +
                ", audio='" + audio + '\'' +
                ", singing='" + singing + '\'' +
                ", createAtStr='" + createAtStr + '\'' +
                ", album='" + album + '\'' +
                ", bucket='" + bucket + '\'' +
                ", sourceColor='" + sourceColor + '\'' +
                ", play='" + play + '\'' +
                ", img='" + img + '\'' +
                ", suffix='" + suffix + '\'' +
                ", size=" + size +
                ", audioNew='" + audioNew + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", time='" + time + '\'' +
                ", createAt=" + createAt +
                ", pName='" + pName + '\'' +
                ", source='" + source + '\'' +
                ", userName='" + userName + '\'' +
                ", mDesc='" + mDesc + '\'' +
                ", mName='" + mName + '\'' +
                ", cutAudio='" + cutAudio + '\'' +
                ", cutAudioTime='" + cutAudioTime + '\'' +
                ", cutAudioTitle='" + cutAudioTitle + '\'' +
                '}';
    }
}
