/*
 * Attaches the child views of one reading-note list row to the ReadingNoteAdapter.ViewHolder
 * fields, and detaches them again. The constructor looks up each child of the row view by its id
 * and stores it, typed, in the matching holder field. unbind drops its own holder reference first
 * and then nulls every field, so a second unbind call throws instead of running twice.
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

public class ReadingNoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, which marks the binding as cleared.
   */
  private ReadingNoteAdapter.ViewHolder target;

  @UiThread
  public ReadingNoteAdapter$ViewHolder_ViewBinding(ReadingNoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has another class,
    // so the layout must contain all ten ids with these types; the quoted field name only appears
    // in that error message.
    target.readingNoteRecommend = Utils.findRequiredViewAsType(source, R.id.item_readingnote_recommend, "field 'readingNoteRecommend'", ImageView.class);
    target.topTime = Utils.findRequiredViewAsType(source, R.id.top_time, "field 'topTime'", TextView.class);
    target.zanCount = Utils.findRequiredViewAsType(source, R.id.zan_count, "field 'zanCount'", TextView.class);
    target.zanBtn = Utils.findRequiredViewAsType(source, R.id.zanbtn, "field 'zanBtn'", ImageView.class);
    target.readingnoteCountent = Utils.findRequiredViewAsType(source, R.id.readingnote_countent, "field 'readingnoteCountent'", TextView.class);
    target.guestname = Utils.findRequiredViewAsType(source, R.id.guestname, "field 'guestname'", TextView.class);
    target.guestdesc = Utils.findRequiredViewAsType(source, R.id.guestdesc, "field 'guestdesc'", TextView.class);
    target.guestimg = Utils.findRequiredViewAsType(source, R.id.guestimg, "field 'guestimg'", SimpleDraweeView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.layoutZan = Utils.findRequiredViewAsType(source, R.id.layout_zan, "field 'layoutZan'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingNoteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes the null check above reject any later call.
    this.target = null;

    target.readingNoteRecommend = null;
    target.topTime = null;
    target.zanCount = null;
    target.zanBtn = null;
    target.readingnoteCountent = null;
    target.guestname = null;
    target.guestdesc = null;
    target.guestimg = null;
    target.time = null;
    target.layoutZan = null;
  }
}
