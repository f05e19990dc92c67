/*
 * Describes one label: its name, counts, type, recommendation flag and creation time, plus an
 * optional nested LableQuote record. All accessors in both classes move a single field in or out
 * without checks, and the only link between the two objects is the outer one's reference to the
 * inner.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * 标签
 */

public class LabelInfo extends BaseBean {

    /**
     * This is null until set, so getLableQuote can return null and callers must check it before
     * reading the nested fields.
     */
    private LableQuote lableQuote;
    private int id;
    private long createAt;
    /**
     * clickCount and proCount are plain int counters with no bounds or increment logic here; they
     * hold whatever value was last set.
     */
    private int clickCount;
    private String lableName;
    private int proCount;
    private int typeId;
    private int isRecommend;

    public LableQuote getLableQuote() {
        return lableQuote;
    }

    public void setLableQuote(LableQuote lableQuote) {
        this.lableQuote = lableQuote;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getCreateAt() {
        return createAt;
    }

    public void setCreateAt(long createAt) {
        this.createAt = createAt;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public int getProCount() {
        return proCount;
    }

    public void setProCount(int proCount) {
        this.proCount = proCount;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    /**
     * This is a static nested class, so it holds no link to an outer LabelInfo; its lableId is a
     * separate int, and nothing here checks that it matches the outer id.
     */
    public static class LableQuote {

        private int id;
        private long createAt;
        /**
         * The field name sore is used as spelled, and getSore and setSore match it.
         */
        private int sore;
        private int lableId;
        private String createAtStr;
        private int type;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateAt() {
            return createAt;
        }

        public void setCreateAt(long createAt) {
            this.createAt = createAt;
        }

        public int getSore() {
            return sore;
        }

        public void setSore(int sore) {
            this.sore = sore;
        }

        public int getLableId() {
            return lableId;
        }

        public void setLableId(int lableId) {
            this.lableId = lableId;
        }

        public String getCreateAtStr() {
            return createAtStr;
        }

        public void setCreateAtStr(String createAtStr) {
            this.createAtStr = createAtStr;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
