/*
 * Holds one author record as a mutable bean: author and title strings, nationality, description,
 * two photo path strings with a suffix and size, and a creation time in both long and string form.
 * Setters store values as given, getters return them unchanged, and toString prints all thirteen
 * instance fields.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class Authorsinfo extends BaseBean {

    /**
     * Fixed serialization version number; if instances are serialized, changing it makes earlier
     * stored copies fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private int id;
    //作者
    private String author;
    //作者简介
    private String title;
    /**
     * Kept apart from createAtStr; neither is derived from the other in this class, so they can
     * disagree.
     */
    private long createAt;
    private String nationality;
    /**
     * photo and photoNew are separate strings; setting one does not touch the other, and getPhoto
     * returns only photo.
     */
    private String photoNew;
    private String createAtStr;
    private String description;
    private String bucket;
    private String userName;
    //原始格式    jpg
    private String suffix;
    //作者头像路径
    private String photo;
    //原始头像字节数
    private int size;

    public void setId(int id) {
        this.id = id;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPhotoNew(String photoNew) {
        this.photoNew = photoNew;
    }

    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSize(int size) {

        this.size = size;
    }

    public int getId() {
        return id;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPhotoNew() {
        return photoNew;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public String getDescription() {
        return description;
    }

    public String getBucket() {
        return bucket;
    }

    public String getUserName() {
        return userName;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getPhoto() {
        return photo;
    }

    public int getSize() {
        return size;
    }

    /**
     * Text fields print inside single quotes, so a null shows as 'null', while id, createAt and
     * size print bare.
     */
    @Override
    public String toString() {
        return "Authorsinfo{" +
                "id=" + id +
                ", author='" + author + '\'' +
                ", title='" + title + '\'' +
                ", createAt=" + createAt +
                ", nationality='" + nationality + '\'' +
                ", photoNew='" + photoNew + '\'' +
                ", createAtStr='" + createAtStr + '\'' +
                ", description='" + description + '\'' +
                ", bucket='" + bucket + '\'' +
                ", userName='" + userName + '\'' +
                ", suffix='" + suffix + '\'' +
                ", photo='" + photo + '\'' +
                ", size=" + size +
                '}';
    }
}
