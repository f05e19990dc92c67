/*
 * Binds SelectedFragment's seven view fields from a root view, and sends clicks on title_search
 * and play_type to its onClick through debouncing listeners. Each lookup requires the id to exist
 * with the declared type. unbind nulls the fields and then removes both listeners through the
 * stored references. A second unbind call throws IllegalStateException.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SelectedFragment_ViewBinding implements Unbinder {
  private SelectedFragment target;

  /**
   * Holds the title_search view so unbind can remove its listener after the fragment's field is
   * nulled.
   */
  private View view7f0801a6;

  /**
   * Holds the play_type view for the same listener removal.
   */
  private View view7f08019a;

  @UiThread
  public SelectedFragment_ViewBinding(final SelectedFragment target, View source) {
    this.target = target;

    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_search, "field 'titleSearch' and method 'onClick'");
    target.titleSearch = Utils.castView(view, R.id.title_search, "field 'titleSearch'", ImageView.class);
    view7f0801a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
    target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
    view7f08019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.activity_selected_xlistview, "field 'mXlistview'", NXListViewNO.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedFragment target = this.target;
    // Fails on repeat calls, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleSearch = null;
    target.titleText = null;
    target.titleRight = null;
    target.play_type = null;
    target.titleRightImg = null;
    target.mXlistview = null;

    // The fragment's fields are already null at this point, so the stored references are the only
    // way to reach these views and release the listeners, which hold the fragment.
    view7f0801a6.setOnClickListener(null);
    view7f0801a6 = null;
    view7f08019a.setOnClickListener(null);
    view7f08019a = null;
  }
}
