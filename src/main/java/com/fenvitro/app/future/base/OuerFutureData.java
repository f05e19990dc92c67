package com.fenvitro.app.future.base;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

import java.lang.reflect.Type;

/**
 * What an Ouer HTTP future carries to its handler: the request sent and the Type its answer's
 * data is decoded to.
 */
public class OuerFutureData {

    private BaseRequest mRequest;
    private Type mType;

    public OuerFutureData(BaseRequest request, Type type) {
        mRequest = request;
        mType = type;
    }

    public BaseRequest getRequest() {
        return mRequest;
    }

    public Type getType() {
        return mType;
    }
}
