package com.torbeno.android.agm.lib.base.future.local;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.future.main.MainEvent;

/**
 * Does no work of its own: completes the future with its data, so a LocalFuture with this
 * handler is just its delay.
 */
public class LocalDefaultHandler extends AgnettyHandler<MainEvent> {

    public LocalDefaultHandler(Context context) {
        super(context);
    }

    @Override
    public void onHandle(MainEvent event) throws Exception {
        event.getFuture().commitComplete(event.getData());
    }
}
