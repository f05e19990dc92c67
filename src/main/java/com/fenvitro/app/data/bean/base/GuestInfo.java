/*
 * Describes one guest record: names and ids, descriptive text, image and storage fields, a size
 * and type, a creation time in both long and string form, a phone string and a list of image
 * entries. The accessors read and write single fields with no checks, and toString assembles a
 * readable dump of most of these fields.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

public class GuestInfo extends BaseBean {

    private String createAtStr;
    private String bucket;
    /**
     * img, imgNew, bucket and suffix are separate Strings; no accessor here combines them into one
     * location.
     */
    private String img;
    private String imgNew;
    private String suffix;
    private int size;
    private String typeName;
    private String title;
    /**
     * createAt and createAtStr are set independently, and neither setter updates the other.
     */
    private long createAt;
    private String nationality;
    private String description;
    /**
     * The accessors for gName are getGName and setGName, with the second letter capitalized, so
     * java.beans introspection reports the property as GName, not gName.
     */
    private String gName;
    private String gid;
    private String userName;
    private int typeId;
    private int isRecommend;
    private String signature;
    /**
     * guestLatestPhone can be set and read, but it is not part of the toString output below.
     */
    private String guestLatestPhone;
    /**
     * The image list is stored by reference and is null until set.
     */
    private List<GuestImagesInfo> guestImages;


    public void setCreateAtStr(String createAtStr) {
        this.createAtStr = createAtStr;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGuestLatestPhone() {
        return guestLatestPhone;
    }

    public void setGuestLatestPhone(String guestLatestPhone) {
        this.guestLatestPhone = guestLatestPhone;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setGuestImages(List<GuestImagesInfo> guestImages) {
        this.guestImages = guestImages;
    }

    public String getCreateAtStr() {
        return createAtStr;
    }

    public String getBucket() {
        return bucket;
    }

    public String getImg() {
        return img;
    }

    public String getImgNew() {
        return imgNew;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getSize() {
        return size;
    }

    public String getTypeName() {
        return typeName;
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

    public String getDescription() {
        return description;
    }

    public String getGName() {
        return gName;
    }

    public String getGid() {
        return gid;
    }

    public String getUserName() {
        return userName;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public String getSignature() {
        return signature;
    }

    public List<GuestImagesInfo> getGuestImages() {
        return guestImages;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation. String fields are wrapped in single quotes, except
        // gid, which is printed bare. Ints and the long appear as numbers, and a null prints as
        // null. guestImages uses the list's own toString, which calls toString on each element.
        // Example: with title "A" and size 3, the output contains size=3 and title='A'.
        return "GuestInfo{" +
                "createAtStr='" + createAtStr + '\'' +
                ", bucket='" + bucket + '\'' +
                ", img='" + img + '\'' +
                ", imgNew='" + imgNew + '\'' +
                ", suffix='" + suffix + '\'' +
                ", size=" + size +
                ", typeName='" + typeName + '\'' +
                ", title='" + title + '\'' +
                ", createAt=" + createAt +
                ", nationality='" + nationality + '\'' +
                ", description='" + description + '\'' +
                ", gName='" + gName + '\'' +
                ", gid=" + gid +
                ", userName='" + userName + '\'' +
                ", typeId=" + typeId +
                ", isRecommend=" + isRecommend +
                ", signature='" + signature + '\'' +
                ", guestImages=" + guestImages +
                '}';
    }
}
