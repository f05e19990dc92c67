package com.torbeno.android.agm.lib.base.future.main;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;

/**
 * What a future that runs only local work hands its handler: the future and its data.
 */
public class MainEvent {

    private final AgnettyFuture mFuture;
    private final Object mData;

    public MainEvent(AgnettyFuture future, Object data) {
        mFuture = future;
        mData = data;
    }

    public AgnettyFuture getFuture() {
        return mFuture;
    }

    public Object getData() {
        return mData;
    }
}
