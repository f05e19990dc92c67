/*
 * Binds MyLikeActivity's annotated view fields to the views with matching ids; each is looked up
 * as required and cast to its field type. Clicks on six of them go to target.onClick through a
 * debouncing listener. Those six views are also kept in private fields, so unbind can remove their
 * listeners after nulling every view field on the activity. One constructor searches the activity
 * window's decor view; the other accepts any root view.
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

public class MyLikeActivity_ViewBinding implements Unbinder {
  private MyLikeActivity target;

  @UiThread
  public MyLikeActivity_ViewBinding(MyLikeActivity target) {
    // Searches from the decor view, so the layout must already be set when binding runs, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLikeActivity_ViewBinding(MyLikeActivity target, View source) {
    this.target = target;
    // A required lookup throws when the id is absent, and names the quoted field in its message.
    target.myfavTvPlayAll = Utils.findRequiredViewAsType(source, R.id.myfav_tv_plsy_all, 
        "field 'myfavTvPlayAll'", TextView.class);
    target.myfavTvCount = Utils.findRequiredViewAsType(source, R.id.myfav_tv_count, 
        "field 'myfavTvCount'", TextView.class);
    View view;
    // Views that also have a click handler are looked up first and cast separately. They are
    // remembered so that unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.myfav_ll_top, 
        "field 'myfavLlTop' and method 'onClick'");
    target.myfavLlTop = Utils.castView(view, R.id.myfav_ll_top, "field 'myfavLlTop'", LinearLayout.class);
    view2131493737 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myfavNoInfo = Utils.findRequiredViewAsType(source, R.id.myfav_no_info, 
        "field 'myfavNoInfo'", TextView.class);
    target.myfavIdIvFailed = Utils.findRequiredViewAsType(source, R.id.myfav_id_iv_failed, 
        "field 'myfavIdIvFailed'", ImageView.class);
    target.myLikeLlLoadFail = Utils.findRequiredViewAsType(source, R.id.mylike_ll_load_fail, 
        "field 'myLikeLlLoadFail'", LinearLayout.class);
    target.myfavLlLoadFail = Utils.findRequiredViewAsType(source, R.id.myfav_ll_load_fail, 
        "field 'myfavLlLoadFail'", LinearLayout.class);
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.myfav_xlistview, 
        "field 'mXlistview'", NXListViewNO.class);
    target.myfavRlTop = Utils.findRequiredViewAsType(source, R.id.myfav_rl_top, 
        "field 'myfavRlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_multiple_choice, 
        "field 'tvMultipleChoice' and method 'onClick'");
    target.tvMultipleChoice = Utils.castView(view, R.id.tv_multiple_choice, "field 'tvMultipleChoice'", TextView.class);
    view2131493735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myfavRlSelectAll = Utils.findRequiredViewAsType(source, R.id.myfav_rl_top_select_all, 
        "field 'myfavRlSelectAll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_close_multiple_choice, 
        "field 'tvCloseMultipleChoice' and method 'onClick'");
    target.tvCloseMultipleChoice = Utils.castView(view, R.id.tv_close_multiple_choice, "field 'tvCloseMultipleChoice'", TextView.class);
    view2131493736 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, 
        "field 'cbSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_select, 
        "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_select, "field 'tvSelectAll'", TextView.class);
    view2131493738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfav_btn_download, 
        "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.myfav_btn_download, "field 'btnDownload'", Button.class);
    view2131493739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myfav_btn_delete, 
        "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.myfav_btn_delete, "field 'btnDelete'", Button.class);
    view2131493740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myfavLlBottom = Utils.findRequiredViewAsType(source, R.id.myfav_ll_bottom, 
        "field 'myfavLlBottom'", LinearLayout.class);
    target.myfavLvContent = Utils.findRequiredViewAsType(source, R.id.content, 
        "field 'myfavLvContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLikeActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its view references.
    target.myfavTvPlayAll = null;
    target.myfavTvCount = null;
    target.myfavLlTop = null;
    target.myfavNoInfo = null;
    target.myfavIdIvFailed = null;
    target.myLikeLlLoadFail = null;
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

    // Each anonymous listener captures target, so removing the listeners ends those references to
    // the activity.
    view2131493737.setOnClickListener(null);
    view2131493737 = null;
    view2131493735.setOnClickListener(null);
    view2131493735 = null;
    view2131493736.setOnClickListener(null);
    view2131493736 = null;
    view2131493738.setOnClickListener(null);
    view2131493738 = null;
    view2131493739.setOnClickListener(null);
    view2131493739 = null;
    view2131493740.setOnClickListener(null);
    view2131493740 = null;
  }

  /**
   * Views that carry click listeners, kept only so unbind can clear them.
   */
  private View view2131493737;

  private View view2131493735;

  private View view2131493736;

  private View view2131493738;

  private View view2131493739;

  private View view2131493740;
}
