/*
 * Binds StationActivity's fourteen view fields by id. Clicks on five of them go to target.onClick
 * through debouncing listeners. Those five views are kept in fields, so unbind can detach the
 * listeners after clearing the bound fields.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class StationActivity_ViewBinding implements Unbinder {
  private StationActivity target;

  /**
   * Each such field holds one clickable view so unbind can remove its listener; the number in the
   * name is not used anywhere else.
   */
  private View view2131232230;

  private View view2131232232;

  private View view2131232221;

  private View view2131232222;

  private View view2131231709;

  @UiThread
  public StationActivity_ViewBinding(StationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StationActivity_ViewBinding(final StationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found first, then cast into its typed field.
    View view;
    target.stationIdTvChoice = Utils.findRequiredViewAsType(source, R.id.station_id_tv_choice, "field 'stationIdTvChoice'", TextView.class);
    target.stationViewChoice = Utils.findRequiredView(source, R.id.station_view_choice, "field 'stationViewChoice'");
    // The quoted description names both the field and the onClick method, so an error message
    // shows which binding failed; castView checks the view's type before the field is set.
    view = Utils.findRequiredView(source, R.id.station_id_rl_choice, "field 'stationIdRlChoice' and method 'onClick'");
    target.stationIdRlChoice = Utils.castView(view, R.id.station_id_rl_choice, "field 'stationIdRlChoice'", RelativeLayout.class);
    view2131232230 = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread has handled
    // the current one, then passes the clicked view to target.onClick. All five views share that
    // method, so onClick must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stationIdTvNew = Utils.findRequiredViewAsType(source, R.id.station_id_tv_new, "field 'stationIdTvNew'", TextView.class);
    target.stationViewNew = Utils.findRequiredView(source, R.id.station_view_new, "field 'stationViewNew'");
    view = Utils.findRequiredView(source, R.id.station_id_rl_new, "field 'stationIdRlNew' and method 'onClick'");
    target.stationIdRlNew = Utils.castView(view, R.id.station_id_rl_new, "field 'stationIdRlNew'", RelativeLayout.class);
    view2131232232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.stationIdLlFloating = Utils.findRequiredViewAsType(source, R.id.station_id_ll_floating, "field 'stationIdLlFloating'", LinearLayout.class);
    // The layout must use the NXListViewNO type at this id, or the typed lookup throws.
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.station_id_data_xlistview, "field 'mXlistview'", NXListViewNO.class);
    view = Utils.findRequiredView(source, R.id.station_id_btn_follow, "field 'stationIdBtnFollow' and method 'onClick'");
    target.stationIdBtnFollow = Utils.castView(view, R.id.station_id_btn_follow, "field 'stationIdBtnFollow'", TextView.class);
    view2131232221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.station_id_btn_reply, "field 'stationIdBtnReply' and method 'onClick'");
    target.stationIdBtnReply = Utils.castView(view, R.id.station_id_btn_reply, "field 'stationIdBtnReply'", TextView.class);
    view2131232222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three title views are bound without any click handling.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
    target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
    view2131231709 = view;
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
    // Clears the target first, so a second call throws instead of clearing fields twice.
    StationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stationIdTvChoice = null;
    target.stationViewChoice = null;
    target.stationIdRlChoice = null;
    target.stationIdTvNew = null;
    target.stationViewNew = null;
    target.stationIdRlNew = null;
    target.stationIdLlFloating = null;
    target.mXlistview = null;
    target.stationIdBtnFollow = null;
    target.stationIdBtnReply = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.play_type = null;

    // Removing each listener drops the captured target from the views, then the stored view is
    // cleared.
    view2131232230.setOnClickListener(null);
    view2131232230 = null;
    view2131232232.setOnClickListener(null);
    view2131232232 = null;
    view2131232221.setOnClickListener(null);
    view2131232221 = null;
    view2131232222.setOnClickListener(null);
    view2131232222 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
  }
}
