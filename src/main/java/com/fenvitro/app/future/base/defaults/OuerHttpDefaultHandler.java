/*
 * Hands each HTTP event's data unchanged to its future as the completed result, without parsing or
 * checking it first.
 */
package com.fenvitro.app.future.base.defaults;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.http.HttpEvent;
import com.fenvitro.app.future.base.OuerHttpHandler;

public class OuerHttpDefaultHandler extends OuerHttpHandler {
	
	public OuerHttpDefaultHandler(Context context) {
		super(context);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onHandle(HttpEvent event) throws Exception {
		event.getFuture().commitComplete(event.getData());
	}
}
