/*
 * Looks up every view of a title-page pager item by resource id inside a root view and stores each
 * one in the matching field of a TitlePageVPAdapter.ViewHolder. unbind later clears those fields
 * again. All lookups happen in the constructor, and Utils.findRequiredViewAsType fails when an id
 * is missing or the view has another type. unbind works once per binding: it drops the target
 * reference before clearing anything, so a second call throws IllegalStateException.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class TitlePageVPAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the same holder later; null means the bindings were already cleared.
   */
  private TitlePageVPAdapter.ViewHolder target;

  @UiThread
  public TitlePageVPAdapter$ViewHolder_ViewBinding(TitlePageVPAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error message when the view is missing or of the wrong
    // type; the class argument decides the cast.
    target.itemTimeLeft = Utils.findRequiredViewAsType(source, R.id.item_time_left, "field 'itemTimeLeft'", TextView.class);
    target.itemTimeYearLeft = Utils.findRequiredViewAsType(source, R.id.item_time_year_left, "field 'itemTimeYearLeft'", TextView.class);
    target.itemVpBottomLeft = Utils.findRequiredViewAsType(source, R.id.item_vp_bottom_left, "field 'itemVpBottomLeft'", LinearLayout.class);
    target.itemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.itemTimeYear = Utils.findRequiredViewAsType(source, R.id.item_time_year, "field 'itemTimeYear'", TextView.class);
    target.titlePageTopRay = Utils.findRequiredViewAsType(source, R.id.titlepage_topray, "field 'titlePageTopRay'", RelativeLayout.class);
    target.itemTimeRight = Utils.findRequiredViewAsType(source, R.id.item_time_right, "field 'itemTimeRight'", TextView.class);
    target.itemTimeYearRight = Utils.findRequiredViewAsType(source, R.id.item_time_year_right, "field 'itemTimeYearRight'", TextView.class);
    target.itemVpBottomRight = Utils.findRequiredViewAsType(source, R.id.item_vp_bottom_right, "field 'itemVpBottomRight'", LinearLayout.class);
    target.itemTitlepageIssue = Utils.findRequiredViewAsType(source, R.id.item_titlepage_issue, "field 'itemTitlepageIssue'", TextView.class);
    target.layoutIssue = Utils.findRequiredViewAsType(source, R.id.layout_issue, "field 'layoutIssue'", LinearLayout.class);
    target.itemTitlepageIssuetitle = Utils.findRequiredViewAsType(source, R.id.item_titlepage_issuetitle, "field 'itemTitlepageIssuetitle'", TextView.class);
    target.itemTitlepageIssuesummary = Utils.findRequiredViewAsType(source, R.id.item_titlepage_issuesummary, "field 'itemTitlepageIssuesummary'", TextView.class);
    target.layoutCountent = Utils.findRequiredViewAsType(source, R.id.layout_countent, "field 'layoutCountent'", LinearLayout.class);
    target.titlepageIssueimg = Utils.findRequiredViewAsType(source, R.id.titlepage_issueimg, "field 'titlepageIssueimg'", SimpleDraweeView.class);
    target.itemVpBottomLeftLine = Utils.findRequiredViewAsType(source, R.id.item_vp_bottom_left_line, "field 'itemVpBottomLeftLine'", RelativeLayout.class);
    target.itemVpBottomRightLine = Utils.findRequiredViewAsType(source, R.id.item_vp_bottom_right_line, "field 'itemVpBottomRightLine'", RelativeLayout.class);
    target.itemTitlepageGuesttitle = Utils.findRequiredViewAsType(source, R.id.item_titlepage_guesttitle, "field 'itemTitlepageGuesttitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes any repeat call fail fast at
    // the null check instead of touching the holder twice.
    TitlePageVPAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so a holder that outlives
    // its layout no longer keeps those views alive.
    target.itemTimeLeft = null;
    target.itemTimeYearLeft = null;
    target.itemVpBottomLeft = null;
    target.itemTime = null;
    target.itemTimeYear = null;
    target.titlePageTopRay = null;
    target.itemTimeRight = null;
    target.itemTimeYearRight = null;
    target.itemVpBottomRight = null;
    target.itemTitlepageIssue = null;
    target.layoutIssue = null;
    target.itemTitlepageIssuetitle = null;
    target.itemTitlepageIssuesummary = null;
    target.layoutCountent = null;
    target.titlepageIssueimg = null;
    target.itemVpBottomLeftLine = null;
    target.itemVpBottomRightLine = null;
    target.itemTitlepageGuesttitle = null;
  }
}
