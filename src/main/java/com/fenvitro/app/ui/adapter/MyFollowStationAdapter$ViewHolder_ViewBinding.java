/*
 * Fills the nine view fields of a station row holder from the inflated row, looked up by resource
 * id, and later clears them. The constructor fails at once if a view is missing or has another
 * type. unbind clears every field once and throws on any later call.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class MyFollowStationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null to mark the bindings as cleared.
   */
  private MyFollowStationAdapter.ViewHolder target;

  @UiThread
  public MyFollowStationAdapter$ViewHolder_ViewBinding(MyFollowStationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not the named class; the
    // quoted text names the field in that error.
    target.listItemImg = Utils.findRequiredViewAsType(source, R.id.list_item_img, "field 'listItemImg'", SimpleDraweeView.class);
    target.listItemTitle = Utils.findRequiredViewAsType(source, R.id.list_item_title, "field 'listItemTitle'", TextView.class);
    target.listItemAuthor = Utils.findRequiredViewAsType(source, R.id.list_item_author, "field 'listItemAuthor'", TextView.class);
    target.listItemDesc = Utils.findRequiredViewAsType(source, R.id.list_item_desc, "field 'listItemDesc'", TextView.class);
    target.listItemBtnPlay = Utils.findRequiredViewAsType(source, R.id.list_item_btn_play, "field 'listItemBtnPlay'", ImageButton.class);
    target.listItemListenCount = Utils.findRequiredViewAsType(source, R.id.list_item_listen_count, "field 'listItemListenCount'", TextView.class);
    target.listItemLlPlay = Utils.findRequiredViewAsType(source, R.id.list_item_ll_play, "field 'listItemLlPlay'", LinearLayout.class);
    target.listItemRlTop = Utils.findRequiredViewAsType(source, R.id.list_item_rl_top, "field 'listItemRlTop'", RelativeLayout.class);
    // The field is a plain View, so this lookup checks only that the view exists, with no type
    // cast.
    target.listItemBottomLine = Utils.findRequiredView(source, R.id.list_item_bottom_line, "field 'listItemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowStationAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItemImg = null;
    target.listItemTitle = null;
    target.listItemAuthor = null;
    target.listItemDesc = null;
    target.listItemBtnPlay = null;
    target.listItemListenCount = null;
    target.listItemLlPlay = null;
    target.listItemRlTop = null;
    target.listItemBottomLine = null;
  }
}
