/*
 * Binds the time label, the count-down label and the radio button of TimeOffAdapter.ViewHolder to
 * one row's views. unbind nulls them so the holder no longer refers to the row.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class TimeOffAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TimeOffAdapter.ViewHolder target;

  @UiThread
  public TimeOffAdapter$ViewHolder_ViewBinding(TimeOffAdapter.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
    target.timeCountDown = Utils.findRequiredViewAsType(source, R.id.tv_time_count_down, "field 'timeCountDown'", TextView.class);
    // A missing id or a wrong view type throws here, and the message names the field.
    target.rb = Utils.findRequiredViewAsType(source, R.id.rb_choose_time, "field 'rb'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeOffAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.timeCountDown = null;
    target.rb = null;
  }
}
