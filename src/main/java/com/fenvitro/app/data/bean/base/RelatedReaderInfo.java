/*
 * Holds one related reading note as four plain fields, each written only by its own setter and
 * read back unchanged by its getter, with no checks or conversion in between.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A reading note related to a search.
 */
public class RelatedReaderInfo extends BaseBean {

    private String id;
    private String title;
    private String authorName;
    /**
     * An int, so it reads 0 until its setter runs, while the three string fields read null until
     * set.
     */
    private int lookCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public int getLookCount() {
        return lookCount;
    }

    public void setLookCount(int lookCount) {
        this.lookCount = lookCount;
    }
}
