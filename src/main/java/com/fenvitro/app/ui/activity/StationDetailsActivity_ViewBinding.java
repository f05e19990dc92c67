/*
 * Looks up StationDetailsActivity's four annotated view fields by id, by default starting from the
 * window's decor view, and nulls them on unbind, which throws if it is called a second time.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class StationDetailsActivity_ViewBinding implements Unbinder {
	private StationDetailsActivity target;

	@UiThread
	public StationDetailsActivity_ViewBinding(StationDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StationDetailsActivity_ViewBinding(StationDetailsActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is not found or the view is of the wrong type; the string
		// names the field in the message.
		target.stationTvStationName = Utils.findRequiredViewAsType(source, R.id.station_details_tv_station_name, "field 'stationTvStationName'", TextView.class);
		target.stationDetailsTvName = Utils.findRequiredViewAsType(source, R.id.station_details_tv_name, "field 'stationDetailsTvName'", TextView.class);
		target.stationDetailsTvContactWay = Utils.findRequiredViewAsType(source, R.id.station_details_tv_contact_way, "field 'stationDetailsTvContactWay'", TextView.class);
		target.stationDetailsLlInfo = Utils.findRequiredViewAsType(source, R.id.station_details_ll_info, "field 'stationDetailsLlInfo'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StationDetailsActivity target = this.target;
		// The target is cleared on the first call, so a repeated unbind fails here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.stationTvStationName = null;
		target.stationDetailsTvName = null;
		target.stationDetailsTvContactWay = null;
		target.stationDetailsLlInfo = null;
	}
}
