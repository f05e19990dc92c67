/*
 * Wires SelectedActivity to its layout. bind finds the list view, the title label button and the
 * top view by id and assigns them to the activity. Clicks on the label are routed to shopTitlePop.
 * unbind clears the three fields.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SelectedActivity$$ViewBinder<T extends com.fenvitro.app.ui.activity.SelectedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_selected_xlistview, "field 'mXlistview'");
    target.mXlistview = finder.castView(view, R.id.activity_selected_xlistview, "field 'mXlistview'");
    view = finder.findRequiredView(source, R.id.titlepage_label, "field 'titlepageLabel' and method 'shopTitlePop'");
    target.titlepageLabel = finder.castView(view, R.id.titlepage_label, "field 'titlepageLabel'");
    // The debouncing listener drops quick repeat taps before shopTitlePop runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.shopTitlePop();
      }
    });
    // selected_top is stored as a plain View, so no cast is needed.
    view = finder.findRequiredView(source, R.id.selected_top, "field 'selected_top'");
    target.selected_top = view;
  }

  @Override public void unbind(T target) {
    target.mXlistview = null;
    target.titlepageLabel = null;
    target.selected_top = null;
  }
}
