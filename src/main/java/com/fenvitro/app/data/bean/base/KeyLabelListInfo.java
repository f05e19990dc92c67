/*
 * Holds two independent lists of nested KeyLabelInfo entries, each made of an int id and a string
 * key. The getters return the held list references, not copies. Both lists are null until set, so
 * callers must check each one before iterating.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.List;

/**
 * Search labels: the user's own recent keys and the hot keys.
 */
public class KeyLabelListInfo extends BaseBean {

    private List<KeyLabelInfo> userKeyList;
    private List<KeyLabelInfo> hotKeyList;

    public List<KeyLabelInfo> getUserKeyList() {
        return userKeyList;
    }

    public void setUserKeyList(List<KeyLabelInfo> userKeyList) {
        this.userKeyList = userKeyList;
    }

    public List<KeyLabelInfo> getHotKeyList() {
        return hotKeyList;
    }

    public void setHotKeyList(List<KeyLabelInfo> hotKeyList) {
        this.hotKeyList = hotKeyList;
    }

    /**
     * Static nested, so entries can be created without an enclosing KeyLabelListInfo. The same
     * type fills both lists.
     */
    public static class KeyLabelInfo extends BaseBean {

        private int id;
        private String key;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
