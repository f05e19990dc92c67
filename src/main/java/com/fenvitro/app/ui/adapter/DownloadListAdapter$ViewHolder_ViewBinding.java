/*
 * Binds the views of one download list row to the fields of its ViewHolder, and releases them
 * again. The constructor looks up six required views by id, types each as a TextView or
 * ImageButton, and keeps the holder. unbind nulls those fields and the kept holder, so each
 * binding can be released only once.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class DownloadListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DownloadListAdapter.ViewHolder target;

  @UiThread
  public DownloadListAdapter$ViewHolder_ViewBinding(DownloadListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookups throw when the id is absent from the row, and the quoted
    // field name appears in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.list_item_title, "field 'title'", TextView.class);
    target.chapter = Utils.findRequiredViewAsType(source, R.id.list_item_chapter, "field 'chapter'", TextView.class);
    target.reader = Utils.findRequiredViewAsType(source, R.id.list_item_author, "field 'reader'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.tv_selected_line, "field 'line'", TextView.class);
    target.size = Utils.findRequiredViewAsType(source, R.id.list_item_video_size, "field 'size'", TextView.class);
    target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.list_item_btn_delete, "field 'deleteBtn'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadListAdapter.ViewHolder target = this.target;
    // The first unbind nulls the kept holder, so a second call lands here and throws instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.chapter = null;
    target.reader = null;
    target.line = null;
    target.size = null;
    target.deleteBtn = null;
  }
}
