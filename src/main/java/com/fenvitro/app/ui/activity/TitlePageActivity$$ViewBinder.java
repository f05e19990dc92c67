/*
 * Wires the views of TitlePageActivity's layout to its fields and click methods, and clears those
 * fields again. bind looks up each view by id in source through the Finder, casts it to the
 * field's type and stores it on target. For five of the views it also attaches a click listener
 * that calls a method on target. unbind sets the same fields back to null.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class TitlePageActivity$$ViewBinder<T extends com.fenvitro.app.ui.activity.TitlePageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups run one after another, so a missing view or a wrong type stops binding at that
   * view, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if no view with this id exists under source, and the text given here
    // is used in that error; castView does the same when the view is not the expected class.
    view = (View) finder.findRequiredView(source, R.id.titlepage_issue, "field 'titlepage_issue' and method 'startListen1'");
    target.titlepage_issue = (TextView) finder.castView(view, R.id.titlepage_issue, "field 'titlepage_issue'");
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // quick double tap calls startListen1 only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startListen1();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titlepage_time, "field 'titlepage_time'");
    target.titlepage_time = (TextView) finder.castView(view, R.id.titlepage_time, "field 'titlepage_time'");
    view = (View) finder.findRequiredView(source, R.id.titlepage_active, "field 'titlepage_active' and method 'activeClick'");
    target.titlepage_active = (TextView) finder.castView(view, R.id.titlepage_active, "field 'titlepage_active'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.activeClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titlepage_ad1, "field 'titlepage_ad1' and method 'ad1click'");
    target.titlepage_ad1 = (TextView) finder.castView(view, R.id.titlepage_ad1, "field 'titlepage_ad1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ad1click();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titlepage_ad2, "field 'titlepage_ad2' and method 'ad2click'");
    target.titlepage_ad2 = (TextView) finder.castView(view, R.id.titlepage_ad2, "field 'titlepage_ad2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ad2click();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titlepage_thanks, "field 'titlepage_thanks'");
    target.titlepage_thanks = (TextView) finder.castView(view, R.id.titlepage_thanks, "field 'titlepage_thanks'");
    view = (View) finder.findRequiredView(source, R.id.titlepage_issuetitle, "field 'titlepage_issuetitle'");
    target.titlepage_issuetitle = (TextView) finder.castView(view, R.id.titlepage_issuetitle, "field 'titlepage_issuetitle'");
    view = (View) finder.findRequiredView(source, R.id.titlepage_issuesummary, "field 'titlepage_issuesummary'");
    target.titlepage_issuesummary = (TextView) finder.castView(view, R.id.titlepage_issuesummary, "field 'titlepage_issuesummary'");
    view = (View) finder.findRequiredView(source, R.id.titlepage_issueimg, "field 'titlepage_issueimg' and method 'startListen'");
    target.titlepage_issueimg = (SimpleDraweeView) finder.castView(view, R.id.titlepage_issueimg, "field 'titlepage_issueimg'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startListen();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.titlepage_icon, "field 'titlepage_icon'");
    target.titlepage_icon = (LinearLayout) finder.castView(view, R.id.titlepage_icon, "field 'titlepage_icon'");
    // The id layout_countent is stored in the field layoutCountent, so the id and the field name
    // differ here.
    view = (View) finder.findRequiredView(source, R.id.layout_countent, "field 'layoutCountent'");
    target.layoutCountent = (LinearLayout) finder.castView(view, R.id.layout_countent, "field 'layoutCountent'");
    view = (View) finder.findRequiredView(source, R.id.bottom_img, "field 'bottom_img'");
    target.bottom_img = (ImageView) finder.castView(view, R.id.bottom_img, "field 'bottom_img'");
    // titlepageLabel has no access modifier in the activity, which is why this binder, declared in
    // the same package, can assign it.
    view = (View) finder.findRequiredView(source, R.id.titlepage_label, "field 'titlepageLabel' and method 'shopTitlePop'");
    target.titlepageLabel = (ImageButton) finder.castView(view, R.id.titlepage_label, "field 'titlepageLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shopTitlePop();
      }
    });
    // No castView is needed because the field is declared as a plain View.
    view = (View) finder.findRequiredView(source, R.id.titlepage_top, "field 'titlepage_top'");
    target.titlepage_top = view;
  }

  /**
   * Clears the same 14 fields that bind assigns; the click listeners stay on the views and still
   * hold target.
   */
  @Override public void unbind(T target) {
    target.titlepage_issue = null;
    target.titlepage_time = null;
    target.titlepage_active = null;
    target.titlepage_ad1 = null;
    target.titlepage_ad2 = null;
    target.titlepage_thanks = null;
    target.titlepage_issuetitle = null;
    target.titlepage_issuesummary = null;
    target.titlepage_issueimg = null;
    target.titlepage_icon = null;
    target.layoutCountent = null;
    target.bottom_img = null;
    target.titlepageLabel = null;
    target.titlepage_top = null;
  }
}
