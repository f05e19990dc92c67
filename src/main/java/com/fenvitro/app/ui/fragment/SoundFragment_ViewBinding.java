/*
 * Assigns SoundFragment's three view fields by ID from a source view and clears them again. The
 * constructor looks up each required view and casts it to the field's type. unbind nulls those
 * fields and drops the target.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SoundFragment_ViewBinding implements Unbinder {
  private SoundFragment target;

  @UiThread
  public SoundFragment_ViewBinding(SoundFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if source has no view with this ID; the quoted field name
    // labels that failure.
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'mXlistview'", NXListViewNO.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundFragment target = this.target;
    // A null target means unbind already ran, so a second call throws; SoundFragment.onDestroyView
    // catches this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXlistview = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;
  }
}
