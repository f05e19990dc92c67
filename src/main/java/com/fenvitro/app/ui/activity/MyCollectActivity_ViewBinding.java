/*
 * Connects MyCollectActivity's annotated fields to views found by id under a source view, casting
 * each view to its declared type. For the six clickable views it also keeps the view and attaches
 * a click listener that forwards to the activity's onClick. unbind clears every field and listener
 * and fails on a second call.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class MyCollectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and set to null there so that repeated unbinding can be detected.
   */
  private MyCollectActivity target;

  /**
   * The clickable views are kept so that unbind can remove their click listeners even after the
   * activity's fields are cleared.
   */
  private View myfavLlTopView;
  private View tvMultipleChoiceView;
  private View tvCloseMultipleChoiceView;
  private View tvSelectAllView;
  private View btnDownloadView;
  private View btnDeleteView;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // With no source view given, lookup starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // A view that is missing or of the wrong type makes the lookup fail, and the message names the
    // field involved.
    target.myfavTvPlayAll = Utils.findRequiredViewAsType(source, R.id.myfav_tv_plsy_all, "field 'myfavTvPlayAll'", TextView.class);
    target.myfavTvCount = Utils.findRequiredViewAsType(source, R.id.myfav_tv_count, "field 'myfavTvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myfav_ll_top, "field 'myfavLlTop' and method 'onClick'");
    target.myfavLlTop = Utils.castView(view, R.id.myfav_ll_top, "field 'myfavLlTop'", LinearLayout.class);
    myfavLlTopView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding the tapped view, so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myfavNoInfo = Utils.findRequiredViewAsType(source, R.id.myfav_no_info, "field 'myfavNoInfo'", TextView.class);
    target.myfavIdIvFailed = Utils.findRequiredViewAsType(source, R.id.myfav_id_iv_failed, "field 'myfavIdIvFailed'", ImageView.class);
    target.myfavLlLoadFail = Utils.findRequiredViewAsType(source, R.id.myfav_ll_load_fail, "field 'myfavLlLoadFail'", LinearLayout.class);
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.myfav_xlistview, "field 'mXlistview'", NXListViewNO.class);
    target.myfavRlTop = Utils.findRequiredViewAsType(source, R.id.myfav_rl_top, "field 'myfavRlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_multiple_choice, "field 'tvMultipleChoice' and method 'onClick'");
    target.tvMultipleChoice = Utils.castView(view, R.id.tv_multiple_choice, "field 'tvMultipleChoice'", TextView.class);
    tvMultipleChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myfavRlSelectAll = Utils.findRequiredViewAsType(source, R.id.myfav_rl_top_select_all, "field 'myfavRlSelectAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close_multiple_choice, "field 'tvCloseMultipleChoice' and method 'onClick'");
    target.tvCloseMultipleChoice = Utils.castView(view, R.id.tv_close_multiple_choice, "field 'tvCloseMultipleChoice'", TextView.class);
    tvCloseMultipleChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The select-all checkbox gets no click listener here; the activity attaches its
    // checked-change listener when multi-select opens.
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfav_btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.myfav_btn_download, "field 'btnDownload'", Button.class);
    btnDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfav_btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.myfav_btn_delete, "field 'btnDelete'", Button.class);
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myfavLlBottom = Utils.findRequiredViewAsType(source, R.id.myfav_ll_bottom, "field 'myfavLlBottom'", LinearLayout.class);
    // The list container found by the id content; the activity changes its background when
    // entering and leaving multi-select.
    target.myfavLvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'myfavLvContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second unbind throws here, which is why the activity wraps its unbind call in a try block.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myfavTvPlayAll = null;
    target.myfavTvCount = null;
    target.myfavLlTop = null;
    target.myfavNoInfo = null;
    target.myfavIdIvFailed = null;
    target.myfavLlLoadFail = null;
    target.mXlistview = null;
    target.myfavRlTop = null;
    target.tvMultipleChoice = null;
    target.myfavRlSelectAll = null;
    target.tvCloseMultipleChoice = null;
    target.cbSelectAll = null;
    target.tvSelectAll = null;
    target.btnDownload = null;
    target.btnDelete = null;
    target.myfavLlBottom = null;
    target.myfavLvContent = null;

    // Listeners are removed before the stored views are dropped, so the views no longer refer back
    // to the activity.
    myfavLlTopView.setOnClickListener(null);
    myfavLlTopView = null;
    tvMultipleChoiceView.setOnClickListener(null);
    tvMultipleChoiceView = null;
    tvCloseMultipleChoiceView.setOnClickListener(null);
    tvCloseMultipleChoiceView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
