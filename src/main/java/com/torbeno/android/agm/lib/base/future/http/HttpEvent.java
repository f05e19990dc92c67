package com.torbeno.android.agm.lib.base.future.http;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;

/**
 * What an HTTP or form-upload future hands its handler. The data is the future's data before
 * onEncode, the form fields it encodes to after it (application/x-www-form-urlencoded, null for
 * none), the answer body (byte[]) before onDecode and the decoded answer after it. The status is
 * the HTTP status of the answer.
 */
public class HttpEvent {

    private final AgnettyFuture mFuture;
    private Object mData;
    private int mStatus;

    public HttpEvent(AgnettyFuture future, Object data) {
        mFuture = future;
        mData = data;
    }

    public AgnettyFuture getFuture() {
        return mFuture;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
