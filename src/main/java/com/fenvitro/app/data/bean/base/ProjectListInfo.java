/*
 * Wraps a list of ProjectInfo topics. The getter returns the stored ArrayList itself, so it is
 * null until set, and changes made through it show in this object.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;

public class ProjectListInfo extends BaseBean {

    private ArrayList<ProjectInfo> topicList;

    public ArrayList<ProjectInfo> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<ProjectInfo> topicList) {
        this.topicList = topicList;
    }

}
