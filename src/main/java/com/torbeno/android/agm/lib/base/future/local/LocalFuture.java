package com.torbeno.android.agm.lib.base.future.local;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.future.main.MainEvent;

/**
 * Runs its handler's local work off the main thread, after the delay if one is set; the handler
 * gets a MainEvent.
 */
public class LocalFuture extends AgnettyFuture {

    private LocalFuture(Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onExecute() throws Exception {
        commitStart(null);
        AgnettyHandler handler = createHandler();
        try {
            handler.onHandle(new MainEvent(this, mData));
        } finally {
            handler.onDispose();
        }
    }

    public static class Builder extends AgnettyFuture.Builder<Builder> {

        public Builder(Context context) {
            super(new LocalFuture(context));
        }
    }
}
