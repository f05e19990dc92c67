package com.torbeno.android.agm.lib.base.future.upload.multi;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;

/**
 * One stage of an upload in parts, handed to its handler. Status 1: started; 2: progress, the
 * data an Integer percent; 3: complete.
 */
public class MultiUploadEvent {

    private final AgnettyFuture mFuture;
    private final int mStatus;
    private final Object mData;

    public MultiUploadEvent(AgnettyFuture future, int status, Object data) {
        mFuture = future;
        mStatus = status;
        mData = data;
    }

    public AgnettyFuture getFuture() {
        return mFuture;
    }

    public int getStatus() {
        return mStatus;
    }

    public Object getData() {
        return mData;
    }
}
