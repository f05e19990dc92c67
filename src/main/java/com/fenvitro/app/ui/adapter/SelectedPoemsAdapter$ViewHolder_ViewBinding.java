/*
 * Binds the top view, the poem text and the bottom view of a SelectedPoemsAdapter row by id into
 * its ViewHolder, and clears them on unbind. The two plain views are found without a type check.
 * Each lookup throws if the id is absent, and a second unbind fails.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class SelectedPoemsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which marks the bindings as cleared.
   */
  private SelectedPoemsAdapter.ViewHolder target;

  @UiThread
  public SelectedPoemsAdapter$ViewHolder_ViewBinding(SelectedPoemsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.selectedPoemsTop = Utils.findRequiredView(source, R.id.selected_poems_top, "field 'selectedPoemsTop'");
    target.selectedPoemsTvPoem = Utils.findRequiredViewAsType(source, R.id.selected_poems_tv_poem, "field 'selectedPoemsTvPoem'", TextView.class);
    target.selectedPoemsBottom = Utils.findRequiredView(source, R.id.selected_poems_bottom, "field 'selectedPoemsBottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedPoemsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectedPoemsTop = null;
    target.selectedPoemsTvPoem = null;
    target.selectedPoemsBottom = null;
  }
}
