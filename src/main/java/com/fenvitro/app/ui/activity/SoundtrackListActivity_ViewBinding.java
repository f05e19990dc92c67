/*
 * Binds SoundtrackListActivity's views for ButterKnife. The constructor finds each required view
 * by id in the root view, writes it into the activity's matching field, and wires the four tab
 * layouts' clicks to the activity's onClick. The binder keeps its own references to those four
 * clickable views so unbind can detach their listeners after it has nulled every activity field.
 * unbind may be called once; later calls throw.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.ViewPagerTab;

public class SoundtrackListActivity_ViewBinding implements Unbinder {
  private SoundtrackListActivity target;

  /**
   * Held only so unbind can remove the click listeners; the activity's layoutVpTab fields are
   * nulled separately.
   */
  private View tab1ClickView;
  private View tab2ClickView;
  private View tab3ClickView;
  private View tab4ClickView;

  @UiThread
  public SoundtrackListActivity_ViewBinding(SoundtrackListActivity target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundtrackListActivity_ViewBinding(final SoundtrackListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent from the
    // layout or the view has another type. A layout change that drops one of these ids therefore
    // fails at bind time.
    target.soundgiftVp = Utils.findRequiredViewAsType(source, R.id.soundgift_vp, "field 'soundgiftVp'", ViewPager.class);
    target.vpTab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'vpTab'", ViewPagerTab.class);
    target.vpTab1 = Utils.findRequiredViewAsType(source, R.id.vp_tab1, "field 'vpTab1'", TextView.class);
    target.vpTab1Bottom = Utils.findRequiredView(source, R.id.vp_tab1_bottom, "field 'vpTab1Bottom'");
    // The tab layout is looked up once as a plain View, then cast for the field and reused as the
    // click target, so the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.layout_vp_tab1, "field 'layoutVpTab1' and method 'onClick'");
    target.layoutVpTab1 = Utils.castView(view, R.id.layout_vp_tab1, "field 'layoutVpTab1'", RelativeLayout.class);
    tab1ClickView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession and passes the
    // rest to the activity's onClick with the clicked view, whose id selects the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpTab2 = Utils.findRequiredViewAsType(source, R.id.vp_tab2, "field 'vpTab2'", TextView.class);
    target.vpTab2Bottom = Utils.findRequiredView(source, R.id.vp_tab2_bottom, "field 'vpTab2Bottom'");
    view = Utils.findRequiredView(source, R.id.layout_vp_tab2, "field 'layoutVpTab2' and method 'onClick'");
    target.layoutVpTab2 = Utils.castView(view, R.id.layout_vp_tab2, "field 'layoutVpTab2'", RelativeLayout.class);
    tab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpTab3 = Utils.findRequiredViewAsType(source, R.id.vp_tab3, "field 'vpTab3'", TextView.class);
    target.vpTab3Bottom = Utils.findRequiredView(source, R.id.vp_tab3_bottom, "field 'vpTab3Bottom'");
    view = Utils.findRequiredView(source, R.id.layout_vp_tab3, "field 'layoutVpTab3' and method 'onClick'");
    target.layoutVpTab3 = Utils.castView(view, R.id.layout_vp_tab3, "field 'layoutVpTab3'", RelativeLayout.class);
    tab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpTab4 = Utils.findRequiredViewAsType(source, R.id.vp_tab4, "field 'vpTab4'", TextView.class);
    target.vpTab4Bottom = Utils.findRequiredView(source, R.id.vp_tab4_bottom, "field 'vpTab4Bottom'");
    view = Utils.findRequiredView(source, R.id.layout_vp_tab4, "field 'layoutVpTab4' and method 'onClick'");
    target.layoutVpTab4 = Utils.castView(view, R.id.layout_vp_tab4, "field 'layoutVpTab4'", RelativeLayout.class);
    tab4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The empty-state views are only bound to fields and get no click handling.
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundtrackListActivity target = this.target;
    // this.target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundgiftVp = null;
    target.vpTab = null;
    target.vpTab1 = null;
    target.vpTab1Bottom = null;
    target.layoutVpTab1 = null;
    target.vpTab2 = null;
    target.vpTab2Bottom = null;
    target.layoutVpTab2 = null;
    target.vpTab3 = null;
    target.vpTab3Bottom = null;
    target.layoutVpTab3 = null;
    target.vpTab4 = null;
    target.vpTab4Bottom = null;
    target.layoutVpTab4 = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;

    // Removing the listeners stops a later tap from calling onClick on an activity whose view
    // fields are now null; the stored views are then dropped.
    tab1ClickView.setOnClickListener(null);
    tab1ClickView = null;
    tab2ClickView.setOnClickListener(null);
    tab2ClickView = null;
    tab3ClickView.setOnClickListener(null);
    tab3ClickView = null;
    tab4ClickView.setOnClickListener(null);
    tab4ClickView = null;
  }
}
