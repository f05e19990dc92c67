/*
 * Holds one program of a topic: an int id, a title, a single guests-name string, an int listen
 * count and a nested poem picture, each stored and returned unchanged.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A program of a topic.
 */
public class TopicProgramList extends BaseBean {

    private int id;
    private String title;
    /**
     * All guests share one string; nothing here splits it into names.
     */
    private String guestsName;
    private int listenCount;
    /**
     * Stays null until setPoemPicture runs, so callers must check for null before reading it.
     */
    private PoemPictureInfo poemPicture;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGuestsName() {
        return guestsName;
    }

    public void setGuestsName(String guestsName) {
        this.guestsName = guestsName;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public PoemPictureInfo getPoemPicture() {
        return poemPicture;
    }

    public void setPoemPicture(PoemPictureInfo poemPicture) {
        this.poemPicture = poemPicture;
    }
}
