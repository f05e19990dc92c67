/*
 * ButterKnife binding for ReadingLibResultActivity: the constructor looks up each required view in
 * the layout and writes it into the activity's fields. Both buttons also get debouncing click
 * listeners that forward to target.onClick. unbind clears those fields and listeners, and calling
 * it a second time throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class ReadingLibResultActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings are already cleared.
   */
  private ReadingLibResultActivity target;

  /**
   * The two button views are kept so unbind can detach their click listeners.
   */
  private View libSearchBtnView;
  private View libSearchBtnCloseView;

  @UiThread
  public ReadingLibResultActivity_ViewBinding(ReadingLibResultActivity target) {
    // Without an explicit source view, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingLibResultActivity_ViewBinding(final ReadingLibResultActivity target, View source) {
    this.target = target;

    View view;
    target.libSearchText = Utils.findRequiredViewAsType(source, R.id.lib_search_text, "field 'libSearchText'", EditText.class);
    // A required lookup fails if the id is missing; the description names the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.lib_search_btn, "field 'libSearchBtn' and method 'onClick'");
    target.libSearchBtn = Utils.castView(view, R.id.lib_search_btn, "field 'libSearchBtn'", ImageView.class);
    libSearchBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutSearchBar = Utils.findRequiredViewAsType(source, R.id.layout_search_bar, "field 'layoutSearchBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.lib_search_btn_close, "field 'libSearchBtnClose' and method 'onClick'");
    target.libSearchBtnClose = Utils.castView(view, R.id.lib_search_btn_close, "field 'libSearchBtnClose'", ImageView.class);
    libSearchBtnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layoutSearchBarLabel = Utils.findRequiredViewAsType(source, R.id.layout_search_bar_label, "field 'layoutSearchBarLabel'", RelativeLayout.class);
    target.libSearchListview = Utils.findRequiredViewAsType(source, R.id.lib_search_listview, "field 'libSearchListview'", NXListViewNO.class);
    target.libSearchTvLabel = Utils.findRequiredViewAsType(source, R.id.lib_search_tv_label, "field 'libSearchTvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingLibResultActivity target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to the layout's views.
    target.libSearchText = null;
    target.libSearchBtn = null;
    target.layoutSearchBar = null;
    target.libSearchBtnClose = null;
    target.layoutSearchBarLabel = null;
    target.libSearchListview = null;
    target.libSearchTvLabel = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    libSearchBtnView.setOnClickListener(null);
    libSearchBtnView = null;
    libSearchBtnCloseView.setOnClickListener(null);
    libSearchBtnCloseView = null;
  }
}
