/*
 * Assigns TimeOffFragment's list and close-text fields by ID from a source view, casting each
 * required view to its field type. unbind nulls both fields and clears target, so a second unbind
 * throws IllegalStateException.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class TimeOffFragment_ViewBinding implements Unbinder {
  private TimeOffFragment target;

  @UiThread
  public TimeOffFragment_ViewBinding(TimeOffFragment target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_timeoff_setting, "field 'mListView'", ListView.class);
    target.mTvClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeOffFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTvClose = null;
  }
}
