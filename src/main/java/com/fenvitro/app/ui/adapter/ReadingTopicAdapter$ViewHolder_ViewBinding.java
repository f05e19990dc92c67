/*
 * Attaches the child views of one reading-topic list row to the ReadingTopicAdapter.ViewHolder
 * fields and clears them on unbind. A lookup throws when an id is missing or a view has another
 * class; the bottom line is fetched as a plain View, with no class check. unbind nulls its own
 * reference first, so a second call throws.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class ReadingTopicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReadingTopicAdapter.ViewHolder target;

  @UiThread
  public ReadingTopicAdapter$ViewHolder_ViewBinding(ReadingTopicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.listItemSerialNum = Utils.findRequiredViewAsType(source, R.id.list_item_serial_num, "field 'listItemSerialNum'", TextView.class);
    target.listItemTitle = Utils.findRequiredViewAsType(source, R.id.list_item_title, "field 'listItemTitle'", TextView.class);
    target.listItemAuthor = Utils.findRequiredViewAsType(source, R.id.list_item_author, "field 'listItemAuthor'", TextView.class);
    target.listItemDesc = Utils.findRequiredViewAsType(source, R.id.list_item_desc, "field 'listItemDesc'", TextView.class);
    target.listItemRlTop = Utils.findRequiredViewAsType(source, R.id.list_item_rl_top, "field 'listItemRlTop'", RelativeLayout.class);
    target.listItemBottomLine = Utils.findRequiredView(source, R.id.list_item_bottom_line, "field 'listItemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingTopicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes the null check above reject any repeat call.
    this.target = null;

    target.listItemSerialNum = null;
    target.listItemTitle = null;
    target.listItemAuthor = null;
    target.listItemDesc = null;
    target.listItemRlTop = null;
    target.listItemBottomLine = null;
  }
}
