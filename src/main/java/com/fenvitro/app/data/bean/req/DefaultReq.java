package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * @Description:默认请求
 */
public class DefaultReq extends BaseRequest {
}
