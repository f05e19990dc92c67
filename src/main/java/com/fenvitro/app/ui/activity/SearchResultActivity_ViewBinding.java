/*
 * Binds SearchResultActivity's view fields to the views with matching ids, and sends taps on the
 * cancel text to goBack through a debounced click listener; unbind undoes both. The one-argument
 * constructor searches the activity's window decor view, so the content layout must already be
 * set. Each lookup is required, so a missing id or a view of the wrong type throws an exception
 * that names the field.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  /**
   * Holds the cancel view so that unbind can remove its click listener.
   */
  private View view2131232073;

  @UiThread
  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultActivity_ViewBinding(final SearchResultActivity target, View source) {
    this.target = target;

    View view;
    target.searchresText = Utils.findRequiredViewAsType(source, R.id.searchres_text, "field 'searchresText'", EditText.class);
    // Fetched as a plain View first because the same view fills the field and receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.searchres_cancle, "field 'searchresCancle' and method 'goBack'");
    target.searchresCancle = Utils.castView(view, R.id.searchres_cancle, "field 'searchresCancle'", TextView.class);
    view2131232073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.layoutSearchresBar = Utils.findRequiredViewAsType(source, R.id.layout_searchres_bar, "field 'layoutSearchresBar'", RelativeLayout.class);
    target.searchresListview = Utils.findRequiredViewAsType(source, R.id.searchres_listview, "field 'searchresListview'", NXListViewNO.class);
    target.layoutCountentRes = Utils.findRequiredViewAsType(source, R.id.layout_countent_res, "field 'layoutCountentRes'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchresText = null;
    target.searchresCancle = null;
    target.layoutSearchresBar = null;
    target.searchresListview = null;
    target.layoutCountentRes = null;

    // Removing the listener stops later taps from reaching the released activity.
    view2131232073.setOnClickListener(null);
    view2131232073 = null;
  }
}
