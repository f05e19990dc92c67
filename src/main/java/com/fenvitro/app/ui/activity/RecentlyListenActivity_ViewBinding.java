/*
 * Connects RecentlyListenActivity's nine view fields to views found by id in a layout. It also
 * sends clicks on the cache switch and the back button to the activity's onClick. The constructor
 * stores those two clickable views in its own fields, and unbind uses them to remove the listeners
 * after nulling the activity's fields. unbind clears target first, so it can succeed only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class RecentlyListenActivity_ViewBinding implements Unbinder {
  private RecentlyListenActivity target;

  /**
   * Holds the cache switch button so unbind can detach its click listener.
   */
  private View view2131231577;

  /**
   * Holds the back button so unbind can detach its click listener.
   */
  private View view2131232311;

  @UiThread
  public RecentlyListenActivity_ViewBinding(RecentlyListenActivity target) {
    // Uses the decor view as the root, so every id below must exist in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecentlyListenActivity_ViewBinding(final RecentlyListenActivity target, View source) {
    this.target = target;

    View view;
    target.myfavTvAutomaticCache = Utils.findRequiredViewAsType(source, R.id.myfav_tv_automatic_cache, "field 'myfavTvAutomaticCache'", TextView.class);
    // A missing id throws here. The description names both the field and the onClick method that
    // depend on this view.
    view = Utils.findRequiredView(source, R.id.myfav_automatic_cache, "field 'myfavAutomaticCache' and method 'onClick'");
    target.myfavAutomaticCache = Utils.castView(view, R.id.myfav_automatic_cache, "field 'myfavAutomaticCache'", ImageButton.class);
    view2131231577 = view;
    // The debouncing listener lets a rapid second tap through only after the first click has been
    // handled, so one tap flips the preference once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myfavLlLoadFail = Utils.findRequiredViewAsType(source, R.id.myfav_ll_load_fail, "field 'myfavLlLoadFail'", LinearLayout.class);
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.myfav_xlistview, "field 'mXlistview'", NXListViewNO.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.myfavNoInfo = Utils.findRequiredViewAsType(source, R.id.myfav_no_info, "field 'myfavNoInfo'", TextView.class);
    // titleBottomView is declared as a plain View, so it needs no cast and is looked up directly.
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentlyListenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.myfavTvAutomaticCache = null;
    target.myfavAutomaticCache = null;
    target.myfavLlLoadFail = null;
    target.mXlistview = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.myfavNoInfo = null;
    target.titleBottomView = null;

    // The listeners capture target, so they are removed before the view references are dropped.
    view2131231577.setOnClickListener(null);
    view2131231577 = null;
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
  }
}
