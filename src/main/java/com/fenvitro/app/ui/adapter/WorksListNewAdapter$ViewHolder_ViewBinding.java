/*
 * Fills the nine view fields of a works-list row holder by looking each one up under the row view
 * by resource id and casting it to the field's type, and clears them again on unbind. Construction
 * binds every field at once, and unbind may run only once per binding, because a second call
 * throws.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class WorksListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private WorksListNewAdapter.ViewHolder target;

  @UiThread
  public WorksListNewAdapter$ViewHolder_ViewBinding(WorksListNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class; the quoted field name goes into that error message.
    target.newitemDateday = Utils.findRequiredViewAsType(source, R.id.newitem_dateday, "field 'newitemDateday'", TextView.class);
    target.newitemDatemonth = Utils.findRequiredViewAsType(source, R.id.newitem_datemonth, "field 'newitemDatemonth'", TextView.class);
    target.newitemWorksTitletext = Utils.findRequiredViewAsType(source, R.id.newitem_works_titletext, "field 'newitemWorksTitletext'", TextView.class);
    target.newitemPoteryTitletext = Utils.findRequiredViewAsType(source, R.id.newitem_potery_titletext, "field 'newitemPoteryTitletext'", TextView.class);
    target.newitemWorksMenu = Utils.findRequiredViewAsType(source, R.id.newitem_works_menu, "field 'newitemWorksMenu'", SimpleDraweeView.class);
    target.newitemWorksStatustext = Utils.findRequiredViewAsType(source, R.id.newitem_works_statustext, "field 'newitemWorksStatustext'", TextView.class);
    target.newitemMenuPlay = Utils.findRequiredViewAsType(source, R.id.newitem_menu_play, "field 'newitemMenuPlay'", RelativeLayout.class);
    target.newitemWorksUpload = Utils.findRequiredViewAsType(source, R.id.newitem_works_upload, "field 'newitemWorksUpload'", ImageView.class);
    target.newitemWorksDelete = Utils.findRequiredViewAsType(source, R.id.newitem_works_delete, "field 'newitemWorksDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksListNewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so that any later unbind call fails the null check
    // above.
    this.target = null;

    // Drops the holder's references to the row views so the holder no longer points at this row.
    target.newitemDateday = null;
    target.newitemDatemonth = null;
    target.newitemWorksTitletext = null;
    target.newitemPoteryTitletext = null;
    target.newitemWorksMenu = null;
    target.newitemWorksStatustext = null;
    target.newitemMenuPlay = null;
    target.newitemWorksUpload = null;
    target.newitemWorksDelete = null;
  }
}
