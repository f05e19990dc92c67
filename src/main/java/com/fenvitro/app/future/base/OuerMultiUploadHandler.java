package com.fenvitro.app.future.base;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.future.upload.multi.MultiUploadEvent;

/**
 * Base of the app's handlers for uploads in parts.
 */
public abstract class OuerMultiUploadHandler extends AgnettyHandler<MultiUploadEvent> {

    public OuerMultiUploadHandler(Context context) {
        super(context);
    }
}
