/*
 * Holds the result of an update check: a boolean flag plus an optional nested AppVersionEntity
 * describing one app version. The outer class extends BaseBean while the nested static class does
 * not, so the nested record carries none of BaseBean's members. Both levels are plain mutable
 * holders whose setters store and getters return values unchanged, and the outer toString embeds
 * the nested one.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

public class CheckUpdateInfo extends BaseBean {

    /**
     * Only the outer class declares this version number; AppVersionEntity has none of its own.
     */
    private static final long serialVersionUID = 1L;

    private boolean flag;
    private AppVersionEntity appVersion;

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * The parameter name differs from the field, but the argument is stored directly, and passing
     * null clears it.
     */
    public void setAppVersion(AppVersionEntity appVersionEntity) {
        this.appVersion = appVersionEntity;
    }

    public boolean isFlag() {
        return flag;
    }

    public AppVersionEntity getAppVersion() {
        return appVersion;
    }

    @Override
    public String toString() {
        return "CheckUpdateInfo{" +
                "flag=" + flag +
                ", appVersion=" + appVersion +
                '}';
    }

    /**
     * Static, so an instance needs no enclosing CheckUpdateInfo and can be built and set on its
     * own.
     */
    public static class AppVersionEntity {

        private int id;
        private long createAt;
        private int status;
        /**
         * A String here, unlike the int VERSION_CODE in BuildConfig, so any comparison between the
         * two needs a conversion first.
         */
        private String versionCode;

        //应用类型  0安卓 1 iOS
        private int type;
        //是否系统版本  1是 0否
        private int isSystem;

        private String url;

        private String title;

        private String content;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIsSystem() {
            return isSystem;
        }

        public void setIsSystem(int isSystem) {
            this.isSystem = isSystem;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public long getCreateAt() {
            return createAt;
        }

        public int getStatus() {
            return status;
        }

        public String getVersionCode() {
            return versionCode;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Prints type and isSystem after url, out of declaration order, and prints content whole,
         * however long.
         */
        @Override
        public String toString() {
            return "AppVersionEntity{" +
                    "id=" + id +
                    ", createAt=" + createAt +
                    ", status=" + status +
                    ", versionCode='" + versionCode + '\'' +
                    ", url='" + url + '\'' +
                    ", type=" + type +
                    ", isSystem=" + isSystem +
                    ", title='" + title + '\'' +
                    ", content='" + content + '\'' +
                    '}';
        }
    }
}
