/*
 * Turns multi-file upload events into future callbacks by status: 1 commits start, 2 commits
 * progress with the event's data, and 3 commits completion. Any other status is ignored, and
 * dispose releases nothing.
 */
package com.fenvitro.app.future.base.defaults;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.upload.multi.MultiUploadEvent;
import com.fenvitro.app.future.base.OuerMultiUploadHandler;

public class OuerMultiUploadDefaultHandler extends OuerMultiUploadHandler {
	
	public OuerMultiUploadDefaultHandler(Context context) {
		super(context);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onHandle(MultiUploadEvent event) throws Exception {
		int status = event.getStatus();
		// 1: start, 2: progress, 3: complete
		switch (status) {
        case 1:
            event.getFuture().commitStart(null);
            break;
        case 2:
            // Progress events must carry an Integer as data, or this cast throws out of onHandle.
            event.getFuture().commitProgress(null, (Integer) event.getData());
            break;
        case 3:
            event.getFuture().commitComplete(null);
            break;
        }
	}
	
	@Override
	public void onDispose() {
		
	}
}
