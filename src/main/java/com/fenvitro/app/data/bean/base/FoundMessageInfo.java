/*
 * Holds two strings, content and person, each stored and returned unchanged by its getter and
 * setter. Both are null until set, so callers should check them before display.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * The newest message of the find page.
 */
public class FoundMessageInfo extends BaseBean {

    private String content;
    private String person;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }
}
