package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * The banners of the find page.
 */
public class BannerListInfo extends BaseBean {
}
