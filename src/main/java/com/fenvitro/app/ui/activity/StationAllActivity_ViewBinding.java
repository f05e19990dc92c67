/*
 * Connects StationAllActivity's seven annotated view fields to views found by id, and clears them
 * again. The one-argument constructor searches the whole window through its decor view. unbind
 * nulls every field and may be called only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class StationAllActivity_ViewBinding implements Unbinder {
	private StationAllActivity target;

	@UiThread
	public StationAllActivity_ViewBinding(StationAllActivity target) {
		// The decor view is used as the root so that any view in the content layout can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StationAllActivity_ViewBinding(StationAllActivity target, View source) {
		this.target = target;

		// A required lookup throws if the id is missing or the view has another type; the quoted
		// string names the field in that error.
		target.activityStationXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'activityStationXlistview'", NXListViewNO.class);
		target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
		target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
		target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
		target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
		target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
		target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		StationAllActivity target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.activityStationXlistview = null;
		target.titleBack = null;
		target.titleText = null;
		target.titleRight = null;
		target.titleRightImg = null;
		target.itemNoInfoText = null;
		target.itemNoInfo = null;
	}
}
