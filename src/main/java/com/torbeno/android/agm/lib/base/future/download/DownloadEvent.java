package com.torbeno.android.agm.lib.base.future.download;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;

/**
 * One stage of a download, handed to the download's handler. Status 1: started; 2: progress,
 * the data an Integer percent; 3: the file is complete, the data its path.
 */
public class DownloadEvent {

    private final AgnettyFuture mFuture;
    private final int mStatus;
    private final Object mData;

    public DownloadEvent(AgnettyFuture future, int status, Object data) {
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
