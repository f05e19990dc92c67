/*
 * Connects SearchResult2Activity's @BindView fields to views found under a root view, and routes
 * back-button clicks through a DebouncingOnClickListener to the activity's onClick. unbind
 * reverses this by clearing every bound field and the back button's listener; calling it a second
 * time throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SearchResult2Activity_ViewBinding implements Unbinder {
  private SearchResult2Activity target;

  /**
   * Keeps the back button so unbind can remove the listener attached to it.
   */
  private View view2131232311;

  @UiThread
  public SearchResult2Activity_ViewBinding(SearchResult2Activity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // content view must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResult2Activity_ViewBinding(final SearchResult2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.playType = Utils.findRequiredView(source, R.id.play_type, "field 'playType'");
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.recommend_listview, "field 'mXlistview'", NXListViewNO.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_input_text, "field 'searchText'", EditText.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.layoutSearchBar = Utils.findRequiredViewAsType(source, R.id.layout_search_bar, "field 'layoutSearchBar'", LinearLayout.class);
    target.emptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'emptyTv'", TextView.class);
    target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResult2Activity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.titleRightButton = null;
    target.mXlistview = null;
    target.searchText = null;
    target.searchIcon = null;
    target.layoutSearchBar = null;
    target.emptyTv = null;
    target.emptyIv = null;

    // Removing the listener drops its reference to the activity through the captured target.
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
  }
}
