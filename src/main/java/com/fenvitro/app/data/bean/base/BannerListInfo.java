package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

import java.util.ArrayList;

/**
 * The banners of the find page.
 */
public class BannerListInfo extends BaseBean {

    private ArrayList<BannerInfo> bannerList;

    /**
     * Returns the held list, not a copy. Returns null if unset.
     */
    public ArrayList<BannerInfo> getBannerList() {
        return bannerList;
    }

    public void setBannerList(ArrayList<BannerInfo> bannerList) {
        this.bannerList = bannerList;
    }
}
