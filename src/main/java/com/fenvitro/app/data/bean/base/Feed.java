package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A feed detail as the feed detail cache keeps it.
 */
public class Feed extends BaseBean {
}
