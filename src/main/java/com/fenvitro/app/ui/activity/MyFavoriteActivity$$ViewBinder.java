/*
 * Wires the favorites screen's views into MyFavoriteActivity. bind looks up nine views by id and
 * casts each one to its field's type, including the custom list view. It also attaches click
 * forwarding to onClick for the back arrow and the auto-cache switch. unbind nulls the same nine
 * fields.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class MyFavoriteActivity$$ViewBinder<T extends MyFavoriteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: a missing id, or a view of the wrong type, throws at bind time with
    // the quoted description in the message.
    view = finder.findRequiredView(source, R.id.myfav_tv_automatic_cache, "field 'myfavTvAutomaticCache'");
    target.myfavTvAutomaticCache = (TextView) finder.castView(view, R.id.myfav_tv_automatic_cache, "field 'myfavTvAutomaticCache'");
    view = finder.findRequiredView(source, R.id.myfav_automatic_cache, "field 'myfavAutomaticCache' and method 'onClick'");
    target.myfavAutomaticCache = (ImageButton) finder.castView(view, R.id.myfav_automatic_cache, "field 'myfavAutomaticCache'");
    // Both click targets share one onClick, which branches on the clicked view's id. The
    // debouncing listener ignores a click that arrives before the previous one has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.myfav_ll_load_fail, "field 'myfavLlLoadFail'");
    target.myfavLlLoadFail = (LinearLayout) finder.castView(view, R.id.myfav_ll_load_fail, "field 'myfavLlLoadFail'");
    // The field name differs from the id here. That is harmless because the id alone drives the
    // lookup, and the description only appears in error messages.
    view = finder.findRequiredView(source, R.id.myfav_xlistview, "field 'mXlistview'");
    target.mXlistview = (NXListViewNO) finder.castView(view, R.id.myfav_xlistview, "field 'mXlistview'");
    view = finder.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = (ImageView) finder.castView(view, R.id.title_back, "field 'titleBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.title_text, "field 'titleText'");
    target.titleText = (TextView) finder.castView(view, R.id.title_text, "field 'titleText'");
    view = finder.findRequiredView(source, R.id.title_right, "field 'titleRight'");
    target.titleRight = (TextView) finder.castView(view, R.id.title_right, "field 'titleRight'");
    view = finder.findRequiredView(source, R.id.myfav_no_info, "field 'myfavNoInfo'");
    target.myfavNoInfo = (TextView) finder.castView(view, R.id.myfav_no_info, "field 'myfavNoInfo'");
    view = finder.findRequiredView(source, R.id.myfav_rl_top, "field 'myfavRlTop'");
    target.myfavRlTop = (RelativeLayout) finder.castView(view, R.id.myfav_rl_top, "field 'myfavRlTop'");
  }

  /**
   * Listeners stay attached to the views; only the activity's references are dropped.
   */
  @Override public void unbind(T target) {
    target.myfavTvAutomaticCache = null;
    target.myfavAutomaticCache = null;
    target.myfavLlLoadFail = null;
    target.mXlistview = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.myfavNoInfo = null;
    target.myfavRlTop = null;
  }
}
