/*
 * Holds one cover record as a mutable bean of 27 fields: image and logo paths in plain and New
 * forms, title, summary, thank and two advertising texts each with a Url string, colour strings,
 * image width and height, a suffix and size, and a long createAt. Each setter stores its argument
 * unchanged and each getter returns it, so nothing validates dimensions, colour text or links. No
 * field is kept in step with another in code; a caller that sets one half of a pair must set the
 * other itself. toString prints all of them in declaration order.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class CoversInfo extends BaseBean {

    private String summary;
    /**
     * advertising/advertisingUrl and advertising1/advertisingUrl1 form two separate pairs;
     * getAdvertising never falls back to advertising1, nor the reverse.
     */
    private String advertising1;
    private String bucket;
    /**
     * img and imgNew are stored apart; getImg returns img even when only imgNew has been set.
     */
    private String img;
    private String advertising;
    private String imgNew;
    private String space;
    /**
     * The colour fields logoColor, issueColor, footColor and thankColor are plain Strings; no
     * format is parsed or checked, so whatever text a caller stores comes back as is.
     */
    private String logoColor;
    private int id;
    private String thank;
    private String title;
    private String advertisingUrl;
    /**
     * Same split as img and imgNew: logo and logoNew do not mirror each other.
     */
    private String logoNew;
    /**
     * titleUrl, thankUrl and summaryUrl sit beside title, thank and summary with no link between
     * them in code; each is read and written on its own.
     */
    private String titleUrl;
    private String thankUrl;
    private String issueColor;
    private String userName;
    private String summaryUrl;
    private String logo;
    private String advertisingUrl1;

    /**
     * Both dimensions default to 0 until set and accept any int, including negatives; a ratio such
     * as 750 / 1334 has to be computed by the caller, which must guard against a zero height.
     */
    private int imgWidth;
    private String suffix;
    /**
     * An int with no unit or range enforced, and unrelated to imgWidth and imgHeight in code.
     */
    private int size;
    /**
     * A long, unlike the int fields, and with no string counterpart in this class.
     */
    private long createAt;
    private String footColor;
    private String thankColor;

    /**
     * Declared apart from imgWidth but handled the same way; the pair only makes sense once both
     * setters have run.
     */
    private int imgHeight;

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setAdvertising1(String advertising1) {
        this.advertising1 = advertising1;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setAdvertising(String advertising) {
        this.advertising = advertising;
    }

    public void setImgNew(String imgNew) {
        this.imgNew = imgNew;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public void setLogoColor(String logoColor) {
        this.logoColor = logoColor;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setThank(String thank) {
        this.thank = thank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAdvertisingUrl(String advertisingUrl) {
        this.advertisingUrl = advertisingUrl;
    }

    public void setLogoNew(String logoNew) {
        this.logoNew = logoNew;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setThankUrl(String thankUrl) {
        this.thankUrl = thankUrl;
    }

    public void setIssueColor(String issueColor) {
        this.issueColor = issueColor;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setSummaryUrl(String summaryUrl) {
        this.summaryUrl = summaryUrl;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setAdvertisingUrl1(String advertisingUrl1) {
        this.advertisingUrl1 = advertisingUrl1;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public void setFootColor(String footColor) {
        this.footColor = footColor;
    }

    public void setThankColor(String thankColor) {
        this.thankColor = thankColor;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public String getSummary() {
        return summary;
    }

    public String getAdvertising1() {
        return advertising1;
    }

    public String getBucket() {
        return bucket;
    }

    public String getImg() {
        return img;
    }

    public String getAdvertising() {
        return advertising;
    }

    public String getImgNew() {
        return imgNew;
    }

    public String getSpace() {
        return space;
    }

    public String getLogoColor() {
        return logoColor;
    }

    public int getId() {
        return id;
    }

    public String getThank() {
        return thank;
    }

    public String getTitle() {
        return title;
    }

    public String getAdvertisingUrl() {
        return advertisingUrl;
    }

    public String getLogoNew() {
        return logoNew;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getThankUrl() {
        return thankUrl;
    }

    public String getIssueColor() {
        return issueColor;
    }

    public String getUserName() {
        return userName;
    }

    public String getSummaryUrl() {
        return summaryUrl;
    }

    public String getLogo() {
        return logo;
    }

    public String getAdvertisingUrl1() {
        return advertisingUrl1;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getSize() {
        return size;
    }

    public long getCreateAt() {
        return createAt;
    }

    public String getFootColor() {
        return footColor;
    }

    public String getThankColor() {
        return thankColor;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    /**
     * Quotes every String field and leaves the five numeric ones bare, so a null String prints as
     * 'null' and an unset number as 0.
     */
    @Override
    public String toString() {
        return "CoversInfo{" +
                "summary='" + summary + '\'' +
                ", advertising1='" + advertising1 + '\'' +
                ", bucket='" + bucket + '\'' +
                ", img='" + img + '\'' +
                ", advertising='" + advertising + '\'' +
                ", imgNew='" + imgNew + '\'' +
                ", space='" + space + '\'' +
                ", logoColor='" + logoColor + '\'' +
                ", id=" + id +
                ", thank='" + thank + '\'' +
                ", title='" + title + '\'' +
                ", advertisingUrl='" + advertisingUrl + '\'' +
                ", logoNew='" + logoNew + '\'' +
                ", titleUrl='" + titleUrl + '\'' +
                ", thankUrl='" + thankUrl + '\'' +
                ", issueColor='" + issueColor + '\'' +
                ", userName='" + userName + '\'' +
                ", summaryUrl='" + summaryUrl + '\'' +
                ", logo='" + logo + '\'' +
                ", advertisingUrl1='" + advertisingUrl1 + '\'' +
                ", imgWidth=" + imgWidth +
                ", suffix='" + suffix + '\'' +
                ", size=" + size +
                ", createAt=" + createAt +
                ", footColor='" + footColor + '\'' +
                ", thankColor='" + thankColor + '\'' +
                ", imgHeight=" + imgHeight +
                '}';
    }
}
