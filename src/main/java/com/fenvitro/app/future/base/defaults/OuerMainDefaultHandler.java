/*
 * Main-event handler whose onHandle and onDispose both do nothing, so a future run with it gets no
 * commit from this class.
 */
package com.fenvitro.app.future.base.defaults;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.main.MainEvent;
import com.fenvitro.app.future.base.OuerMainHandler;

public class OuerMainDefaultHandler extends OuerMainHandler {
	
	public OuerMainDefaultHandler(Context context) {
		super(context);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onHandle(MainEvent event) throws Exception {
		
	}
	
	@Override
	public void onDispose() {
		
	}
}
