/*
 * Holds a title-page record: a guest list, a period count, a publication time held both as a long
 * and as year, month and day strings, a program id, and a nested CoversInfo of string fields plus
 * an int id and a long createAt. Everything is plain mutable state behind getters and setters, and
 * no method derives one field from another. The long time and the three date strings therefore
 * agree only if the caller sets them together. The guest list and covers object are stored and
 * returned by reference, so edits made through a getter change this object.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;

public class TitlePageInfo extends BaseBean {
    /**
     * guests stays null until set, so callers iterating it need a null check; an empty list is
     * kept as given.
     */
    private ArrayList<GuestInfo> guests;
    private int periods;//期数
    private String publicAtMonthStr;
    private String publicAtDayStr;
    /**
     * publicAt is independent of the three date-string fields; setPublicAt changes none of them.
     */
    private long publicAt;
    /**
     * A primitive int, so an unset program id reads 0.
     */
    private int programId;
    private String publicAtYearStr;
    private CoversInfo covers;

    public ArrayList<GuestInfo> getGuests() {
        return guests;
    }

    public void setGuests(ArrayList<GuestInfo> guests) {
        this.guests = guests;
    }

    public void setPeriods(int periods) {
        this.periods = periods;
    }

    public void setPublicAtMonthStr(String publicAtMonthStr) {
        this.publicAtMonthStr = publicAtMonthStr;
    }

    public void setPublicAtDayStr(String publicAtDayStr) {
        this.publicAtDayStr = publicAtDayStr;
    }

    public void setPublicAt(long publicAt) {
        this.publicAt = publicAt;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public void setCovers(CoversInfo covers) {
        this.covers = covers;
    }

    public void setPublicAtYearStr(String publicAtYearStr) {
        this.publicAtYearStr = publicAtYearStr;
    }

    public int getPeriods() {
        return periods;
    }

    public String getPublicAtMonthStr() {
        return publicAtMonthStr;
    }

    public String getPublicAtDayStr() {
        return publicAtDayStr;
    }

    public long getPublicAt() {
        return publicAt;
    }

    public int getProgramId() {
        return programId;
    }

    public CoversInfo getCovers() {
        return covers;
    }

    public String getPublicAtYearStr() {
        return publicAtYearStr;
    }

    /**
     * Covers info
     */
    public static class CoversInfo {

        /**
         * CoversInfo is static, so it can be built without a TitlePageInfo. It extends only
         * Object, unlike the outer class, so it inherits nothing from BaseBean and has no toString
         * of its own; printing it shows the class name and a hash code.
         */
        private String advertising;
        /**
         * advertising1 and advertisingUrl1 are separate fields from advertising and
         * advertisingUrl; setting one of the four never touches the others.
         */
        private String advertising1;
        private String advertisingUrl;
        private String advertisingUrl1;
        private String title;
        private String bucket;
        private String footColor;
        private String img;
        /**
         * imgNew sits beside img, and logoNew beside logo, as distinct fields; no getter falls
         * back from one to the other, so a caller wanting a fallback must code it.
         */
        private String imgNew;
        private String space;
        private String thank;
        /**
         * The color fields are plain strings with no format check, so whatever text the caller
         * sets is returned unchanged.
         */
        private String thankColor;
        private String logo;
        private String logoColor;
        private String logoNew;
        private String userName;
        private String suffix;
        private String issueColor;
        private String summary;
        private String summaryUrl;
        private String thankUrl;
        private String titleUrl;
        /**
         * id and createAt are primitives, so an unset covers record reports 0 for both.
         */
        private int id;
        private long createAt;

        /**
         * Setters come first and getters after, and each touches only its own field, so adding a
         * field means adding to both groups.
         */
        public void setSummary(String summary) {
            this.summary = summary;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setAdvertising1(String advertising1) {
            this.advertising1 = advertising1;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setAdvertising(String advertising) {
            this.advertising = advertising;
        }

        public void setAdvertisingUrl1(String advertisingUrl1) {
            this.advertisingUrl1 = advertisingUrl1;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setSpace(String space) {
            this.space = space;
        }

        public void setImgNew(String imgNew) {
            this.imgNew = imgNew;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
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

        public void setLogoNew(String logoNew) {
            this.logoNew = logoNew;
        }

        public void setAdvertisingUrl(String advertisingUrl) {
            this.advertisingUrl = advertisingUrl;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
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

        public void setFootColor(String footColor) {
            this.footColor = footColor;
        }

        public void setThankColor(String thankColor) {
            this.thankColor = thankColor;
        }

        public void setSummaryUrl(String summaryUrl) {
            this.summaryUrl = summaryUrl;
        }

        /**
         * Each getter returns the stored value with no default, so an unset string comes back
         * null.
         */
        public String getSummary() {
            return summary;
        }

        public String getLogo() {
            return logo;
        }

        public String getAdvertising1() {
            return advertising1;
        }

        public String getBucket() {
            return bucket;
        }

        public String getAdvertising() {
            return advertising;
        }

        public String getAdvertisingUrl1() {
            return advertisingUrl1;
        }

        public String getImg() {
            return img;
        }

        public String getSpace() {
            return space;
        }

        public String getImgNew() {
            return imgNew;
        }

        public String getSuffix() {
            return suffix;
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

        public String getLogoNew() {
            return logoNew;
        }

        public String getAdvertisingUrl() {
            return advertisingUrl;
        }

        public long getCreateAt() {
            return createAt;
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

        public String getFootColor() {
            return footColor;
        }

        public String getThankColor() {
            return thankColor;
        }

        public String getSummaryUrl() {
            return summaryUrl;
        }
    }
}
