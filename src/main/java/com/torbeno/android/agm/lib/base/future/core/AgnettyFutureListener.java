package com.torbeno.android.agm.lib.base.future.core;

import android.content.Context;

/**
 * Hears a future on the main thread. Each callback does nothing unless overridden.
 */
public class AgnettyFutureListener {

    protected Context mContext;

    /** The future has begun its work. */
    public void onStart(AgnettyResult result) {
    }

    /** The work went on; result.getProgress() says how far, in percent. */
    public void onProgress(AgnettyResult result) {
    }

    /** The work is done; result.getAttach() holds its outcome. */
    public void onComplete(AgnettyResult result) {
    }

    /** The work failed; result.getException() says why. */
    public void onException(AgnettyResult result) {
    }

    /** The future needs the network and there is none, so it did not run. */
    public void onNetUnavaiable(AgnettyResult result) {
    }
}
