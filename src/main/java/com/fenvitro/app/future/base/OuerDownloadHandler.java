package com.fenvitro.app.future.base;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.future.download.DownloadEvent;

/**
 * Base of the app's handlers for download futures.
 */
public abstract class OuerDownloadHandler extends AgnettyHandler<DownloadEvent> {

    public OuerDownloadHandler(Context context) {
        super(context);
    }
}
