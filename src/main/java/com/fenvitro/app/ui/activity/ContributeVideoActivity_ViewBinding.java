/*
 * Finds the five views that ContributeVideoActivity uses under a root view and stores them in the
 * activity. Clicks on release_back go to onClick() and clicks on myinfo_id_btn_poem go to
 * onClick1(). unbind undoes both steps and may be called only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class ContributeVideoActivity_ViewBinding implements Unbinder {
  private ContributeVideoActivity target;

  /**
   * These views are kept so that unbind can detach their listeners after the activity's fields
   * have been nulled.
   */
  private View releaseBackView;
  private View myinfoIdBtnPoemView;

  @UiThread
  public ContributeVideoActivity_ViewBinding(ContributeVideoActivity target) {
    // This searches the window's decor view, so it must run after the activity's content view is
    // set; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContributeVideoActivity_ViewBinding(final ContributeVideoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.release_back, "field 'releaseBack' and method 'onClick'");
    target.releaseBack = Utils.castView(view, R.id.release_back, "field 'releaseBack'", ImageButton.class);
    releaseBackView = view;
    // The activity's handlers take no arguments, so the clicked view is dropped, and debouncing
    // ignores a repeat click that arrives before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.releaseThank = Utils.findRequiredViewAsType(source, R.id.release_thank, "field 'releaseThank'", TextView.class);
    target.releaseDesc = Utils.findRequiredViewAsType(source, R.id.release_desc, "field 'releaseDesc'", TextView.class);
    target.myinfoTvPoem = Utils.findRequiredViewAsType(source, R.id.myinfo_tv_poem, "field 'myinfoTvPoem'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_id_btn_poem, "field 'myinfoIdBtnPoem' and method 'onClick1'");
    target.myinfoIdBtnPoem = Utils.castView(view, R.id.myinfo_id_btn_poem, "field 'myinfoIdBtnPoem'", LinearLayout.class);
    myinfoIdBtnPoemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContributeVideoActivity target = this.target;
    // A second unbind finds target null and throws; the listeners are cleared because each one
    // captures the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.releaseBack = null;
    target.releaseThank = null;
    target.releaseDesc = null;
    target.myinfoTvPoem = null;
    target.myinfoIdBtnPoem = null;

    releaseBackView.setOnClickListener(null);
    releaseBackView = null;
    myinfoIdBtnPoemView.setOnClickListener(null);
    myinfoIdBtnPoemView = null;
  }
}
