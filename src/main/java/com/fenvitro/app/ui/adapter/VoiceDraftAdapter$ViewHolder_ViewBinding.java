/*
 * Fills the view fields of a VoiceDraftAdapter.ViewHolder from an inflated draft row and later
 * clears them. The constructor looks up nine views by id and casts each one to the field's type.
 * unbind nulls the same fields and may succeed only once per instance.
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

public class VoiceDraftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind, which is how a repeated unbind is detected.
   */
  private VoiceDraftAdapter.ViewHolder target;

  @UiThread
  public VoiceDraftAdapter$ViewHolder_ViewBinding(VoiceDraftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from the row or the view
    // has another type, so a layout mismatch fails at binding time.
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
    // Takes and clears the reference before touching fields, so a second call meets null and
    // throws.
    VoiceDraftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's hold on the row's views.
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
