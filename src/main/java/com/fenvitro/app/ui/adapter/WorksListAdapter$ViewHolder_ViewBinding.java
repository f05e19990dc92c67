/*
 * Binds each view of a works-list row to the matching field of WorksListAdapter.ViewHolder, and
 * later clears those fields again. ButterKnife.bind, called from the holder's constructor, runs
 * this constructor, which looks up every id under the row's root view. unbind reverses that work.
 * The binding keeps its target only between the two calls, so unbind can succeed once per binding.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class WorksListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, and null afterwards
   * marks the bindings as cleared.
   */
  private WorksListAdapter.ViewHolder target;

  /**
   * Runs on the UI thread because it touches views. Each lookup searches source's subtree for the
   * id and throws if the id is absent, naming the field through the third argument. A layout
   * lacking any of these ids therefore fails when the row is bound, instead of leaving a null
   * field.
   */
  @UiThread
  public WorksListAdapter$ViewHolder_ViewBinding(WorksListAdapter.ViewHolder target, View source) {
    this.target = target;

    // readItemTop is the only field looked up without a type check, because it is declared as a
    // plain View.
    target.readItemTop = Utils.findRequiredView(source, R.id.read_item_top, "field 'readItemTop'");
    // The AsType variant also casts to the given class, failing with the field's description if
    // the view found has another type.
    target.readItemTitle = Utils.findRequiredViewAsType(source, R.id.read_item_title, "field 'readItemTitle'", TextView.class);
    target.itemWorksTitle = Utils.findRequiredViewAsType(source, R.id.item_works_title, "field 'itemWorksTitle'", LinearLayout.class);
    target.readItemImgPlay = Utils.findRequiredViewAsType(source, R.id.read_item_img_play, "field 'readItemImgPlay'", SimpleDraweeView.class);
    target.itemWorksPlay = Utils.findRequiredViewAsType(source, R.id.item_works_play, "field 'itemWorksPlay'", SimpleDraweeView.class);
    target.readItemImgTimeLong = Utils.findRequiredViewAsType(source, R.id.read_item_img_time_long, "field 'readItemImgTimeLong'", TextView.class);
    target.layoutPlay = Utils.findRequiredViewAsType(source, R.id.layout_play, "field 'layoutPlay'", RelativeLayout.class);
    target.itemWorksAuthortext = Utils.findRequiredViewAsType(source, R.id.item_works_authortext, "field 'itemWorksAuthortext'", TextView.class);
    target.itemWorksContenttext = Utils.findRequiredViewAsType(source, R.id.item_works_contenttext, "field 'itemWorksContenttext'", TextView.class);
    target.itemWorksLlcontent = Utils.findRequiredViewAsType(source, R.id.item_works_llcontent, "field 'itemWorksLlcontent'", LinearLayout.class);
    target.itemWorksLl = Utils.findRequiredViewAsType(source, R.id.item_works_ll, "field 'itemWorksLl'", LinearLayout.class);
    target.itemWorksRl = Utils.findRequiredViewAsType(source, R.id.item_works_rl, "field 'itemWorksRl'", RelativeLayout.class);
    target.itemWorksDatetext = Utils.findRequiredViewAsType(source, R.id.item_works_datetext, "field 'itemWorksDatetext'", TextView.class);
    target.detailsItemBtnLike = Utils.findRequiredViewAsType(source, R.id.details_item_btn_like, "field 'detailsItemBtnLike'", ImageView.class);
    target.itemWorksLiketext = Utils.findRequiredViewAsType(source, R.id.item_works_liketext, "field 'itemWorksLiketext'", TextView.class);
    target.stationItemBtnBrowse = Utils.findRequiredViewAsType(source, R.id.station_item_btn_browse, "field 'stationItemBtnBrowse'", ImageView.class);
    target.itemWorksBrowsetext = Utils.findRequiredViewAsType(source, R.id.item_works_browsetext, "field 'itemWorksBrowsetext'", TextView.class);
    target.detailsItemRlDate = Utils.findRequiredViewAsType(source, R.id.details_item_rl_date, "field 'detailsItemRlDate'", RelativeLayout.class);
    target.itemWorksSource = Utils.findRequiredViewAsType(source, R.id.item_works_source, "field 'itemWorksSource'", TextView.class);
    target.worksItemContributetext = Utils.findRequiredViewAsType(source, R.id.works_item_contributetext, "field 'worksItemContributetext'", TextView.class);
    target.worksItemSharetext = Utils.findRequiredViewAsType(source, R.id.works_item_sharetext, "field 'worksItemSharetext'", TextView.class);
    target.worksItemAudittext = Utils.findRequiredViewAsType(source, R.id.works_item_audittext, "field 'worksItemAudittext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksListAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws here, because the target was dropped the first
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer refers to the
    // holder whatever happens next.
    this.target = null;

    // Clears, field by field, every field the constructor set, releasing the row's views from the
    // holder.
    target.readItemTop = null;
    target.readItemTitle = null;
    target.itemWorksTitle = null;
    target.readItemImgPlay = null;
    target.itemWorksPlay = null;
    target.readItemImgTimeLong = null;
    target.layoutPlay = null;
    target.itemWorksAuthortext = null;
    target.itemWorksContenttext = null;
    target.itemWorksLlcontent = null;
    target.itemWorksLl = null;
    target.itemWorksRl = null;
    target.itemWorksDatetext = null;
    target.detailsItemBtnLike = null;
    target.itemWorksLiketext = null;
    target.stationItemBtnBrowse = null;
    target.itemWorksBrowsetext = null;
    target.detailsItemRlDate = null;
    target.itemWorksSource = null;
    target.worksItemContributetext = null;
    target.worksItemSharetext = null;
    target.worksItemAudittext = null;
  }
}
