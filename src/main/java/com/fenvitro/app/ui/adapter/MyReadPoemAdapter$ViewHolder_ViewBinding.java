/*
 * Fills the eleven view fields of MyReadPoemAdapter.ViewHolder from a row view and clears them
 * again. The constructor looks up each id in the source view, casting to TextView or ImageView
 * where a type is given, and writes the result into the holder's fields. unbind then nulls every
 * field and drops the holder, and may run only once per binding.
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

public class MyReadPoemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null once unbind has run, which is how a repeated unbind is detected.
   */
  private MyReadPoemAdapter.ViewHolder target;

  @UiThread
  public MyReadPoemAdapter$ViewHolder_ViewBinding(MyReadPoemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: the quoted text names the field in the library's error if the id is
    // missing from the row layout.
    target.readItemDay = Utils.findRequiredViewAsType(source, R.id.read_item_day, "field 'readItemDay'", TextView.class);
    target.readItemMonth = Utils.findRequiredViewAsType(source, R.id.read_item_month, "field 'readItemMonth'", TextView.class);
    target.readItemTitle = Utils.findRequiredViewAsType(source, R.id.read_item_title, "field 'readItemTitle'", TextView.class);
    target.readItemNameAndAuthor = Utils.findRequiredViewAsType(source, R.id.read_item_name_and_author, "field 'readItemNameAndAuthor'", TextView.class);
    target.readItemImgPlay = Utils.findRequiredViewAsType(source, R.id.read_item_img_play, "field 'readItemImgPlay'", ImageView.class);
    target.readItemImgTimeLong = Utils.findRequiredViewAsType(source, R.id.read_item_img_time_long, "field 'readItemImgTimeLong'", TextView.class);
    target.readItemImgContent = Utils.findRequiredViewAsType(source, R.id.read_item_img_content, "field 'readItemImgContent'", TextView.class);
    target.readItemImgWriteTime = Utils.findRequiredViewAsType(source, R.id.read_item_img_write_time, "field 'readItemImgWriteTime'", TextView.class);
    target.readItemImgSource = Utils.findRequiredViewAsType(source, R.id.read_item_img_source, "field 'readItemImgSource'", TextView.class);
    // itemTop is kept as a plain View, so no cast is checked for it.
    target.itemTop = Utils.findRequiredView(source, R.id.read_item_top, "field 'itemTop'");
    target.readItemContribute = Utils.findRequiredViewAsType(source, R.id.read_item_contribute, "field 'readItemContribute'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyReadPoemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind hits the exception above rather than working on
    // an already-cleared holder.
    this.target = null;

    target.readItemDay = null;
    target.readItemMonth = null;
    target.readItemTitle = null;
    target.readItemNameAndAuthor = null;
    target.readItemImgPlay = null;
    target.readItemImgTimeLong = null;
    target.readItemImgContent = null;
    target.readItemImgWriteTime = null;
    target.readItemImgSource = null;
    target.itemTop = null;
    target.readItemContribute = null;
  }
}
