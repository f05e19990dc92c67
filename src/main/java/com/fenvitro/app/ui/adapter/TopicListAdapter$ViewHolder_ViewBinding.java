/*
 * Binds each view of a topic list row by resource id into a TopicListAdapter.ViewHolder and clears
 * those fields again on unbind. The constructor does every lookup at once, failing when a required
 * id is missing or, for typed fields, has another class. unbind may run only once, since it nulls
 * the target reference first and a second call throws IllegalStateException.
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

public class TopicListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; null after unbind.
   */
  private TopicListAdapter.ViewHolder target;

  @UiThread
  public TopicListAdapter$ViewHolder_ViewBinding(TopicListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.listItemImg = Utils.findRequiredViewAsType(source, R.id.list_item_img, "field 'listItemImg'", SimpleDraweeView.class);
    target.listItemTitle = Utils.findRequiredViewAsType(source, R.id.list_item_title, "field 'listItemTitle'", TextView.class);
    target.listItemAuthor = Utils.findRequiredViewAsType(source, R.id.list_item_author, "field 'listItemAuthor'", TextView.class);
    target.listItemDesc = Utils.findRequiredViewAsType(source, R.id.list_item_desc, "field 'listItemDesc'", TextView.class);
    target.listItemBtnPlay = Utils.findRequiredViewAsType(source, R.id.list_item_btn_play, "field 'listItemBtnPlay'", ImageButton.class);
    target.listItemListenCount = Utils.findRequiredViewAsType(source, R.id.list_item_listen_count, "field 'listItemListenCount'", TextView.class);
    target.listItemLlPlay = Utils.findRequiredViewAsType(source, R.id.list_item_ll_play, "field 'listItemLlPlay'", LinearLayout.class);
    target.listItemRlTop = Utils.findRequiredViewAsType(source, R.id.list_item_rl_top, "field 'listItemRlTop'", RelativeLayout.class);
    // The bottom line is declared as plain View, so only presence is checked, with no type cast.
    target.listItemBottomLine = Utils.findRequiredView(source, R.id.list_item_bottom_line, "field 'listItemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListAdapter.ViewHolder target = this.target;
    // The check and the nulling of this.target come before clearing fields, so a repeated unbind
    // fails without touching the holder.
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
