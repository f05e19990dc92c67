package com.torbeno.android.agm.lib.base.future.core;

/**
 * What a future commits to its listener: the attached object, the exception of a failure, the
 * progress in percent.
 */
public class AgnettyResult {

    private final Object mAttach;
    private final Exception mException;
    private final int mProgress;

    AgnettyResult(Object attach, Exception exception, int progress) {
        mAttach = attach;
        mException = exception;
        mProgress = progress;
    }

    public Object getAttach() {
        return mAttach;
    }

    public Exception getException() {
        return mException;
    }

    public int getProgress() {
        return mProgress;
    }
}
