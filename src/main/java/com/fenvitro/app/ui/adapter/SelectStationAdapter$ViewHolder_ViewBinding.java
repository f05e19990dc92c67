/*
 * Looks up the six views of a station row by resource id and stores them in the matching fields of
 * a SelectStationAdapter.ViewHolder. unbind sets those fields back to null. The constructor binds
 * everything in one pass, and unbind works once per instance.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class SelectStationAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private SelectStationAdapter.ViewHolder target;

    @UiThread
    public SelectStationAdapter$ViewHolder_ViewBinding(SelectStationAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if source lacks the id or the view is of another class. The quoted
        // string names the field in that error.
        target.selectStationIcon = Utils.findRequiredViewAsType(source, R.id.select_station_icon, "field 'selectStationIcon'", SimpleDraweeView.class);
        target.selectStationTitle = Utils.findRequiredViewAsType(source, R.id.select_station_title, "field 'selectStationTitle'", TextView.class);
        target.selectStationDesc = Utils.findRequiredViewAsType(source, R.id.select_station_desc, "field 'selectStationDesc'", TextView.class);
        target.selectStationType = Utils.findRequiredViewAsType(source, R.id.select_station_type, "field 'selectStationType'", ImageView.class);
        target.selectStationViews = Utils.findRequiredViewAsType(source, R.id.select_station_views, "field 'selectStationViews'", TextView.class);
        target.selectStationCount = Utils.findRequiredViewAsType(source, R.id.select_station_count, "field 'selectStationCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectStationAdapter.ViewHolder target = this.target;
        // A second call finds target already null and fails instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectStationIcon = null;
        target.selectStationTitle = null;
        target.selectStationDesc = null;
        target.selectStationType = null;
        target.selectStationViews = null;
        target.selectStationCount = null;
    }
}
