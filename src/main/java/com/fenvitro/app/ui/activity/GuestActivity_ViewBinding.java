/*
 * Wires GuestActivity's title bar views and list to their layout ids and routes title_back clicks
 * to setTitleBack. The header views are not bound here. unbind nulls every bound field, detaches
 * the click listener and may run only once.
 */
package com.fenvitro.app.ui.activity;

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

public class GuestActivity_ViewBinding implements Unbinder {
  private GuestActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View titleBackView;

  @UiThread
  public GuestActivity_ViewBinding(GuestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuestActivity_ViewBinding(final GuestActivity target, View source) {
    this.target = target;

    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.guest_detail_xlistview, "field 'mXlistview'", NXListViewNO.class);
    View view;
    // One lookup serves both the field and the click handler, so the view is found first and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'setTitleBack'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTitleBack();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestActivity target = this.target;
    // A repeated unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXlistview = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
