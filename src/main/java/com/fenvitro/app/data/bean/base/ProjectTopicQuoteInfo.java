package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * What a topic quotes, as the topic details carry it.
 */
public class ProjectTopicQuoteInfo extends BaseBean {
}
