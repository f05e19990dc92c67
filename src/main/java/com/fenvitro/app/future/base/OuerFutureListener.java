/*
 * Listener that keeps the given Context and, when the framework reports the network unavailable,
 * runs the base handling first and then shows a network-unavailable toast.
 */
package com.fenvitro.app.future.base;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFutureListener;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.fenvitro.app.R;
import com.fenvitro.app.utils.UtilOuer;

public class OuerFutureListener extends AgnettyFutureListener {
	
	public OuerFutureListener(Context context) {
		// mContext is not declared here, so it is the inherited field that onNetUnavaiable reads
		// for the toast.
		mContext = context;
	}
	
	@Override
    public void onNetUnavaiable(AgnettyResult result) {
        super.onNetUnavaiable(result);
        UtilOuer.toast(mContext, R.string.res_string_network_unavaiable);
    }
}
