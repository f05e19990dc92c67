package com.fenvitro.app.future.base;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.future.main.MainEvent;

/**
 * Base of the app's handlers for local futures.
 */
public abstract class OuerMainHandler extends AgnettyHandler<MainEvent> {

    public OuerMainHandler(Context context) {
        super(context);
    }
}
