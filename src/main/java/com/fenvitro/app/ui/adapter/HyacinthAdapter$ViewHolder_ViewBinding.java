/*
 * Binds nine views of a row layout to the fields of a HyacinthAdapter.ViewHolder: six TextViews,
 * two ImageViews and one plain View. The constructor resolves each view by resource id from source
 * and fails if one is absent. unbind nulls the same fields and the stored target, after which a
 * second unbind throws IllegalStateException.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class HyacinthAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private HyacinthAdapter.ViewHolder target;

  @UiThread
  public HyacinthAdapter$ViewHolder_ViewBinding(HyacinthAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemNoticTitle = Utils.findRequiredViewAsType(source, R.id.item_notic_title, "field 'itemNoticTitle'", TextView.class);
    target.itemNoticTag = Utils.findRequiredViewAsType(source, R.id.item_notic_tag, "field 'itemNoticTag'", TextView.class);
    // findRequiredView returns an untyped View, so readingnoteLine gets no cast check, unlike the
    // other fields.
    target.readingnoteLine = Utils.findRequiredView(source, R.id.readingnote_line, "field 'readingnoteLine'");
    target.itemNoticItemTitle = Utils.findRequiredViewAsType(source, R.id.item_notic_item_title, "field 'itemNoticItemTitle'", TextView.class);
    target.itemNoticDescTitle = Utils.findRequiredViewAsType(source, R.id.item_notic_desc_title, "field 'itemNoticDescTitle'", TextView.class);
    target.itemNoticDescDesc = Utils.findRequiredViewAsType(source, R.id.item_notic_desc_desc, "field 'itemNoticDescDesc'", TextView.class);
    target.itemNoticDescDate = Utils.findRequiredViewAsType(source, R.id.item_notic_desc_date, "field 'itemNoticDescDate'", TextView.class);
    target.itemNoticRedpoint = Utils.findRequiredViewAsType(source, R.id.item_notic_redpoint, "field 'itemNoticRedpoint'", ImageView.class);
    target.itemNoticLike = Utils.findRequiredViewAsType(source, R.id.item_notic_like, "field 'itemNoticLike'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HyacinthAdapter.ViewHolder target = this.target;
    // The guard makes unbind single-use for this binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the holder keeps no references to the
    // row's views.
    target.itemNoticTitle = null;
    target.itemNoticTag = null;
    target.readingnoteLine = null;
    target.itemNoticItemTitle = null;
    target.itemNoticDescTitle = null;
    target.itemNoticDescDesc = null;
    target.itemNoticDescDate = null;
    target.itemNoticRedpoint = null;
    target.itemNoticLike = null;
  }
}
