/*
 * Binds the close button and the image view of NewEventDialog and sends clicks on both to its
 * onClick through debouncing listeners. unbind reverses this once and throws on a second call.
 */
package com.fenvitro.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class NewEventDialog_ViewBinding implements Unbinder {
  private NewEventDialog target;

  /**
   * Kept so unbind can detach the listeners after the target's fields are nulled.
   */
  private View view2131232325;

  private View view2131232326;

  @UiThread
  public NewEventDialog_ViewBinding(NewEventDialog target) {
    // Searches from the dialog window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewEventDialog_ViewBinding(final NewEventDialog target, View source) {
    this.target = target;

    View view;
    // Throws if either id is missing from the layout, which is why the dialog binds only after
    // setContentView.
    view = Utils.findRequiredView(source, R.id.titlepage_active_close, "field 'titlepageActiveClose' and method 'onClick'");
    target.titlepageActiveClose = Utils.castView(view, R.id.titlepage_active_close, "field 'titlepageActiveClose'", ImageButton.class);
    view2131232325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titlepage_active_img, "field 'titlepageActiveImg' and method 'onClick'");
    target.titlepageActiveImg = Utils.castView(view, R.id.titlepage_active_img, "field 'titlepageActiveImg'", SimpleDraweeView.class);
    view2131232326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEventDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail with the IllegalStateException above.
    this.target = null;

    target.titlepageActiveClose = null;
    target.titlepageActiveImg = null;

    view2131232325.setOnClickListener(null);
    view2131232325 = null;
    view2131232326.setOnClickListener(null);
    view2131232326 = null;
  }
}
