/*
 * Binds the views of one guest-history list row to the fields of a GuestHistoryAdapter.ViewHolder
 * and later clears them. The constructor looks up each required view in the source row by resource
 * id and casts it to the field's type. unbind then nulls every field and the stored target, so a
 * second call throws.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class GuestHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs. Null afterwards, which is how unbind tells that the
   * bindings are already cleared.
   */
  private GuestHistoryAdapter.ViewHolder target;

  @UiThread
  public GuestHistoryAdapter$ViewHolder_ViewBinding(GuestHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from source or the view
    // is of another type. The quoted field name goes into that error message.
    target.listItemImg = Utils.findRequiredViewAsType(source, R.id.list_item_img, "field 'listItemImg'", SimpleDraweeView.class);
    target.listItemTitle = Utils.findRequiredViewAsType(source, R.id.list_item_title, "field 'listItemTitle'", TextView.class);
    target.listItemAuthor = Utils.findRequiredViewAsType(source, R.id.list_item_author, "field 'listItemAuthor'", TextView.class);
    target.listItemDesc = Utils.findRequiredViewAsType(source, R.id.list_item_desc, "field 'listItemDesc'", TextView.class);
    target.listItemBtnPlay = Utils.findRequiredViewAsType(source, R.id.list_item_btn_play, "field 'listItemBtnPlay'", ImageButton.class);
    target.listItemRlTop = Utils.findRequiredViewAsType(source, R.id.list_item_rl_top, "field 'listItemRlTop'", RelativeLayout.class);
    // listItemBottomLine is bound to the list_item_bottom id, not to an id spelled like the field.
    target.listItemBottomLine = Utils.findRequiredViewAsType(source, R.id.list_item_bottom, "field 'listItemBottomLine'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestHistoryAdapter.ViewHolder target = this.target;
    // target is copied to a local before this.target is reset, so the fields below can still be
    // cleared through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItemImg = null;
    target.listItemTitle = null;
    target.listItemAuthor = null;
    target.listItemDesc = null;
    target.listItemBtnPlay = null;
    target.listItemRlTop = null;
    target.listItemBottomLine = null;
  }
}
