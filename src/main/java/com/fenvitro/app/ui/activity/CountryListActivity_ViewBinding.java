/*
 * Finds the five views that CountryListActivity needs under a root view and stores them in the
 * activity. None of them is clickable here, so no listeners are set, and unbind only nulls the
 * fields.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.SideBar;

public class CountryListActivity_ViewBinding implements Unbinder {
  private CountryListActivity target;

  @UiThread
  public CountryListActivity_ViewBinding(CountryListActivity target) {
    // The decor view is searched, so the layout must be set first; a missing id or a wrong view
    // type throws an IllegalStateException that names the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryListActivity_ViewBinding(CountryListActivity target, View source) {
    this.target = target;

    target.countryTvSearch = Utils.findRequiredViewAsType(source, R.id.country_tv_search, "field 'countryTvSearch'", TextView.class);
    target.countryIdRl = Utils.findRequiredViewAsType(source, R.id.country_id_rl, "field 'countryIdRl'", RelativeLayout.class);
    target.countryList = Utils.findRequiredViewAsType(source, R.id.list_view_country_list, "field 'countryList'", ListView.class);
    target.txtDialog = Utils.findRequiredViewAsType(source, R.id.txt_dialog, "field 'txtDialog'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryListActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryTvSearch = null;
    target.countryIdRl = null;
    target.countryList = null;
    target.txtDialog = null;
    target.sideBar = null;
  }
}
