/*
 * Holds a list of ReplyDetailsGuestInfo in userList, typed as ArrayList so the setter needs that
 * concrete class. It is stored by reference and null until set.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;

public class ReplyDetailsGuestListInfo extends BaseBean {

    private ArrayList<ReplyDetailsGuestInfo> userList;

    public ArrayList<ReplyDetailsGuestInfo> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<ReplyDetailsGuestInfo> userList) {
        this.userList = userList;
    }

}
