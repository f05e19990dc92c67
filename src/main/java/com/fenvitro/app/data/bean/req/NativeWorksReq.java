/*
 * Request bean describing a work and its metadata: ids for the user, program, music, poetry and
 * author, display text, picture and audio fields, duration, size, suffix and label. Each setter
 * stores its argument and forwards it to the inherited add under the field's name, with the long
 * size turned into decimal text first. toString is built from the fields rather than from what was
 * passed to add, so fields never set appear as null in its output.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

public class NativeWorksReq extends BaseRequest {
    private String nid;
    private String userId;
    /**
     * type is a free string here and goes to add unchanged; this class checks no allowed values.
     */
    private String type;
    private String programId;// 所属诗欧气节目ID
    private String musicId;// 配乐ID
    private String poetryId;// 诗词id
    private String poetryName;// 诗词名称
    private String authorId;// 作者ID
    private String authorName;// 作者名称
    private String authorCountry;// 作者国家
    private String title;// 作品标题
    /**
     * picture and picSource are separate keys; setting one does not call add for the other.
     */
    private String picture;
    private String picSource;
    private String audio;// 音频文件
    private String time;// 时长
    private long size;// 尺寸
    private String suffix;// 文件后缀
    private String lable;// 标签
    private String audioName;// 音频名称

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        add("userId", userId);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
        add("type", type);
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
        // programId goes to add under the same key used by GuestReq and ManagerCountReq in this
        // package.
        add("programId", programId);
    }

    public String getMusicId() {
        return musicId;
    }

    public void setMusicId(String musicId) {
        this.musicId = musicId;
        add("musicId", musicId);
    }

    public String getPoetryId() {
        return poetryId;
    }

    public void setPoetryId(String poetryId) {
        this.poetryId = poetryId;
        add("poetryId", poetryId);
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
        add("authorId", authorId);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        add("title", title);
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
        add("picture", picture);
    }

    public String getPicSource() {
        return picSource;
    }

    public void setPicSource(String picSource) {
        this.picSource = picSource;
        add("picSource", picSource);
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
        add("audio", audio);
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        // time is a string here, passed to add exactly as the caller formatted it.
        add("time", time);
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
        // A size of 20480 reaches add as "20480" while the getter keeps the long; the default 0 is
        // only sent if setSize is called.
        add("size", size + "");
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
        add("suffix", suffix);
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        // The key literal "lable" is written separately from the field, so renaming the field
        // leaves the key unchanged unless this string is edited too.
        this.lable = lable;
        add("lable", lable);
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
        add("audioName", audioName);
    }

    public String getPoetryName() {
        return poetryName;
    }

    public void setPoetryName(String poetryName) {
        this.poetryName = poetryName;
        // poetryName, authorName and authorCountry are sent as text next to their ids; this class
        // does not check that a name matches its id.
        add("poetryName", poetryName);
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        add("authorName", authorName);
    }

    public String getAuthorCountry() {
        return authorCountry;
    }

    public void setAuthorCountry(String authorCountry) {
        this.authorCountry = authorCountry;
        add("authorCountry", authorCountry);
    }

    /**
     * Lists every field in declaration order, quoting each value including the numeric size; a
     * field never set shows as null, e.g. picture='null'.
     */
    @Override
    public String toString() {
        return "NativeWorksReq{" +
                "nid='" + nid + '\'' +
                ", userId='" + userId + '\'' +
                ", type='" + type + '\'' +
                ", programId='" + programId + '\'' +
                ", musicId='" + musicId + '\'' +
                ", poetryId='" + poetryId + '\'' +
                ", poetryName='" + poetryName + '\'' +
                ", authorId='" + authorId + '\'' +
                ", authorName='" + authorName + '\'' +
                ", authorCountry='" + authorCountry + '\'' +
                ", title='" + title + '\'' +
                ", picture='" + picture + '\'' +
                ", picSource='" + picSource + '\'' +
                ", audio='" + audio + '\'' +
                ", time='" + time + '\'' +
                ", size='" + size + '\'' +
                ", suffix='" + suffix + '\'' +
                ", lable='" + lable + '\'' +
                ", audioName='" + audioName + '\'' +
                '}';
    }
}
