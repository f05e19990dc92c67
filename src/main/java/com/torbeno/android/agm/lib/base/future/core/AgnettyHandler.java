package com.torbeno.android.agm.lib.base.future.core;

import android.content.Context;

/**
 * The app's part of a future, built anew for each run with the future's context and called on
 * the future's thread. E is the event the future hands it.
 */
public abstract class AgnettyHandler<E> {

    protected Context mContext;

    public AgnettyHandler(Context context) {
        mContext = context;
    }

    /**
     * Before a future sends: turns the event's data into what goes on the wire. The data passes
     * unchanged unless a handler overrides this.
     */
    public void onEncode(E event) throws Exception {
    }

    /**
     * After a future's answer came: turns the answer in the event's data into what onHandle gets.
     * The answer passes unchanged unless a handler overrides this.
     */
    public void onDecode(E event) throws Exception {
    }

    /**
     * Does the handler's work with the event and commits the outcome to the event's future.
     */
    public abstract void onHandle(E event) throws Exception;

    /**
     * Called once the run is over, whatever its outcome.
     */
    public void onDispose() {
    }
}
