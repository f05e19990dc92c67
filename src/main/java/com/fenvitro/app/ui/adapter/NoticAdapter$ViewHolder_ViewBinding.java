/*
 * Wires a NoticAdapter.ViewHolder to its row. The constructor looks up each of the nine views by
 * id in the source view and stores it in the matching holder field, and unbind clears those fields
 * again. Lookups go through ButterKnife's Utils, which throw an exception naming the field when a
 * required id is missing or has the wrong type. A layout change therefore shows up when the row is
 * bound, not later as a null. The target is held only between construction and the single allowed
 * call to unbind.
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

public class NoticAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which also marks this binding as spent.
   */
  private NoticAdapter.ViewHolder target;

  @UiThread
  public NoticAdapter$ViewHolder_ViewBinding(NoticAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemNoticTitle = Utils.findRequiredViewAsType(source, R.id.item_notic_title, "field 'itemNoticTitle'", TextView.class);
    target.itemNoticTag = Utils.findRequiredViewAsType(source, R.id.item_notic_tag, "field 'itemNoticTag'", TextView.class);
    // readingnoteLine is looked up as a plain View with no type check, so its layout element may
    // be any view class.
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
    NoticAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
