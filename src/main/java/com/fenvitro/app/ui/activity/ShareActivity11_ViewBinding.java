/*
 * Connects ShareActivity11's six buttons to its fields and sends each button's click to that
 * button's handler, then undoes all of it in unbind. The constructor looks up every id in the
 * given source view and stores the found view both in the activity field and in a private field
 * here. It then installs a DebouncingOnClickListener on that view. unbind may be called only once.
 * Afterwards the activity no longer holds the buttons, and the views no longer hold listeners that
 * point at the activity.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class ShareActivity11_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null is what marks the bindings as cleared.
   */
  private ShareActivity11 target;

  /**
   * Kept apart from the activity fields so unbind can still remove each listener after it has
   * nulled those fields.
   */
  private View qqButtonView;
  private View weixinButtonView;
  private View sinaButtonView;
  private View doubanButtonView;
  private View weixinCircleButtonView;
  private View authButtonView;

  @UiThread
  public ShareActivity11_ViewBinding(ShareActivity11 target) {
    // Uses the window's decor view as the search root, which covers the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity11_ViewBinding(final ShareActivity11 target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from source. A layout
    // without this button therefore stops binding here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.qqbutton, "field 'qqbutton' and method 'qqButton'");
    target.qqbutton = Utils.castView(view, R.id.qqbutton, "field 'qqbutton'", Button.class);
    qqButtonView = view;
    // The debouncing listener drops a click that follows another one too quickly, so a rapid
    // double tap starts a single share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qqButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixinbutton, "field 'weixinbutton' and method 'wxButton'");
    target.weixinbutton = Utils.castView(view, R.id.weixinbutton, "field 'weixinbutton'", Button.class);
    weixinButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.sinabutton, "field 'sinabutton' and method 'sinaButton'");
    target.sinabutton = Utils.castView(view, R.id.sinabutton, "field 'sinabutton'", Button.class);
    sinaButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sinaButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.doubanbutton, "field 'doubanbutton' and method 'doubanButton'");
    target.doubanbutton = Utils.castView(view, R.id.doubanbutton, "field 'doubanbutton'", Button.class);
    doubanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doubanButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.weixincirclebutton, "field 'weixincirclebutton' and method 'weixincircleButton'");
    target.weixincirclebutton = Utils.castView(view, R.id.weixincirclebutton, "field 'weixincirclebutton'", Button.class);
    weixinCircleButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weixincircleButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.authbutton, "field 'authbutton' and method 'authButton'");
    target.authbutton = Utils.castView(view, R.id.authbutton, "field 'authbutton'", Button.class);
    authButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity11 target = this.target;
    // A second unbind throws, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qqbutton = null;
    target.weixinbutton = null;
    target.sinabutton = null;
    target.doubanbutton = null;
    target.weixincirclebutton = null;
    target.authbutton = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    qqButtonView.setOnClickListener(null);
    qqButtonView = null;
    weixinButtonView.setOnClickListener(null);
    weixinButtonView = null;
    sinaButtonView.setOnClickListener(null);
    sinaButtonView = null;
    doubanButtonView.setOnClickListener(null);
    doubanButtonView = null;
    weixinCircleButtonView.setOnClickListener(null);
    weixinCircleButtonView = null;
    authButtonView.setOnClickListener(null);
    authButtonView = null;
  }
}
