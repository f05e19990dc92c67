/*
 * Finds the list and the two no-info views of SelectedPoemsActivity under a root view and assigns
 * them to its fields. unbind clears those same fields, and no click listeners are attached or
 * removed here. Calling unbind a second time throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SelectedPoemsActivity_ViewBinding implements Unbinder {
  private SelectedPoemsActivity target;

  @UiThread
  public SelectedPoemsActivity_ViewBinding(SelectedPoemsActivity target) {
    // Searches from the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectedPoemsActivity_ViewBinding(SelectedPoemsActivity target, View source) {
    this.target = target;

    // Throws if any of these ids is missing from the layout, naming the field in the message.
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'mXlistview'", NXListViewNO.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedPoemsActivity target = this.target;
    // target is cleared on the first call, which is why a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXlistview = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;
  }
}
