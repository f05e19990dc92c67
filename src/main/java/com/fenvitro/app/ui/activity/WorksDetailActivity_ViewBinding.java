/*
 * Connects WorksDetailActivity's fields to the views found under a root view, and throws as soon
 * as a required id is missing or has the wrong type. The two-argument constructor does all the
 * work. The one-argument form passes the window's decor view, so it must run after the activity's
 * content is set. Each clickable view is also kept in a field of its own, so unbind can remove its
 * listener after the target's fields are nulled. unbind clears everything and can be called only
 * once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.AutoNextLineLinearlayout;

/**
 * Binds WorksDetailActivity's views to its fields and sends its six clickable views to
 * target.onClick; unbind() reverses all of it.
 */
public class WorksDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards means the bindings are already
   * released.
   */
  private WorksDetailActivity target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View viewDetailsItemLl1;

  private View viewReplyVideoicon;

  private View viewTitleBack;

  private View viewReplyShareicon;

  private View viewPlayType;

  private View viewDetailsItemBtnLike;

  @UiThread
  public WorksDetailActivity_ViewBinding(WorksDetailActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorksDetailActivity_ViewBinding(final WorksDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The message names both the field and the
    // method that need the view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    // castView checks that the view is an ImageView and otherwise throws with the field name.
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    // DebouncingOnClickListener drops a click that follows right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same onClick, and the activity tells them apart by view id.
        target.onClick(v);
      }
    });
    // Views without a click method are found and type-checked in one call.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.detailsTopImg = Utils.findRequiredViewAsType(source, R.id.details_top_img, "field 'detailsTopImg'", SimpleDraweeView.class);
    target.detailsItemHeaderImg = Utils.findRequiredViewAsType(source, R.id.details_item_header_img, "field 'detailsItemHeaderImg'", SimpleDraweeView.class);
    // Handled like title_back: bound to the field and kept in viewReplyVideoicon for unbind.
    view = Utils.findRequiredView(source, R.id.reply_videoicon, "field 'replyVideoicon' and method 'onClick'");
    target.replyVideoicon = Utils.castView(view, R.id.reply_videoicon, "field 'replyVideoicon'", SimpleDraweeView.class);
    viewReplyVideoicon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.replyVideotime = Utils.findRequiredViewAsType(source, R.id.reply_videotime, "field 'replyVideotime'", TextView.class);
    target.replyContentlay = Utils.findRequiredViewAsType(source, R.id.reply_contentlay, "field 'replyContentlay'", RelativeLayout.class);
    target.replySharelay = Utils.findRequiredViewAsType(source, R.id.reply_sharelay, "field 'replySharelay'", RelativeLayout.class);
    // Clickable as well; it is kept in viewReplyShareicon so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.reply_shareicon, "field 'replyShareicon' and method 'onClick'");
    target.replyShareicon = Utils.castView(view, R.id.reply_shareicon, "field 'replyShareicon'", ImageView.class);
    viewReplyShareicon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.replySharetext = Utils.findRequiredViewAsType(source, R.id.reply_sharetext, "field 'replySharetext'", TextView.class);
    target.replyView = Utils.findRequiredViewAsType(source, R.id.reply_view, "field 'replyView'", ImageView.class);
    // The field is typed RelativeLayout, so the layout must use that type for this id.
    view = Utils.findRequiredView(source, R.id.details_item_ll_1, "field 'detailsItemLl1' and method 'onClick'");
    target.detailsItemLl1 = Utils.castView(view, R.id.details_item_ll_1, "field 'detailsItemLl1'", RelativeLayout.class);
    viewDetailsItemLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.replyGuesticon = Utils.findRequiredViewAsType(source, R.id.reply_guesticon, "field 'replyGuesticon'", AutoNextLineLinearlayout.class);
    // The field keeps the name play_type exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
    target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
    viewPlayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Any of these remaining ids missing from the layout makes the constructor throw before the
    // later fields are set.
    target.detailsItemPoetry = Utils.findRequiredViewAsType(source, R.id.details_item_poetry, "field 'detailsItemPoetry'", RelativeLayout.class);
    target.detailsScrollview = Utils.findRequiredViewAsType(source, R.id.details_scrollview, "field 'detailsScrollview'", ScrollView.class);
    target.detailsItemRlcontent = Utils.findRequiredViewAsType(source, R.id.details_item_rlcontent, "field 'detailsItemRlcontent'", RelativeLayout.class);
    target.detailsItemWorkslable = Utils.findRequiredViewAsType(source, R.id.details_item_workslable, "field 'detailsItemWorkslable'", TextView.class);
    target.detailsItemTitle = Utils.findRequiredViewAsType(source, R.id.details_item_title, "field 'detailsItemTitle'", TextView.class);
    target.readpoemPoemtitle = Utils.findRequiredViewAsType(source, R.id.readpoem_poemtitle, "field 'readpoemPoemtitle'", TextView.class);
    target.readpoemPoemauthor = Utils.findRequiredViewAsType(source, R.id.readpoem_poemauthor, "field 'readpoemPoemauthor'", TextView.class);
    target.readpoemLrc = Utils.findRequiredViewAsType(source, R.id.readpoem_lrc, "field 'readpoemLrc'", TextView.class);
    target.detailsItemRl = Utils.findRequiredViewAsType(source, R.id.details_item_rl, "field 'detailsItemRl'", RelativeLayout.class);
    target.titlepageTranslatorcountent = Utils.findRequiredViewAsType(source, R.id.titlepage_translatorcountent, "field 'titlepageTranslatorcountent'", TextView.class);
    target.titlepageSourcecountent = Utils.findRequiredViewAsType(source, R.id.titlepage_sourcecountent, "field 'titlepageSourcecountent'", TextView.class);
    target.itemWorksLiketext = Utils.findRequiredViewAsType(source, R.id.item_works_liketext, "field 'itemWorksLiketext'", TextView.class);
    target.replyGuesttext = Utils.findRequiredViewAsType(source, R.id.reply_guesttext, "field 'replyGuesttext'", TextView.class);
    target.itemWorksBrowsetext = Utils.findRequiredViewAsType(source, R.id.item_works_browsetext, "field 'itemWorksBrowsetext'", TextView.class);
    target.stationItemBtnBrowse = Utils.findRequiredViewAsType(source, R.id.station_item_btn_browse, "field 'stationItemBtnBrowse'", ImageView.class);
    target.replyGuestlay = Utils.findRequiredViewAsType(source, R.id.reply_guestlay, "field 'replyGuestlay'", RelativeLayout.class);
    target.detailsItemGuestlable = Utils.findRequiredViewAsType(source, R.id.details_item_guestlable, "field 'detailsItemGuestlable'", TextView.class);
    // The last clickable view; its listener goes to the same onClick as the other five.
    view = Utils.findRequiredView(source, R.id.details_item_btn_like, "field 'detailsItemBtnLike' and method 'onClick'");
    target.detailsItemBtnLike = Utils.castView(view, R.id.details_item_btn_like, "field 'detailsItemBtnLike'", ImageView.class);
    viewDetailsItemBtnLike = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.detailsItemDate = Utils.findRequiredViewAsType(source, R.id.details_item_date, "field 'detailsItemDate'", TextView.class);
    target.detailsItemTime = Utils.findRequiredViewAsType(source, R.id.details_item_time, "field 'detailsItemTime'", TextView.class);
    target.detailsItemLlDate = Utils.findRequiredViewAsType(source, R.id.details_item_ll_date, "field 'detailsItemLlDate'", LinearLayout.class);
    target.detailsItemAddress = Utils.findRequiredViewAsType(source, R.id.details_item_address, "field 'detailsItemAddress'", TextView.class);
    // Last required view. Once it is set, every field the activity declares for binding is filled.
    target.titlepageChuzicountent = Utils.findRequiredViewAsType(source, R.id.titlepage_chuzicountent, "field 'titlepageChuzicountent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws, so the owner must unbind only once.
    WorksDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // Nulling the fields keeps the activity from holding or using views after unbind.
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.detailsTopImg = null;
    target.detailsItemHeaderImg = null;
    target.replyVideoicon = null;
    target.replyVideotime = null;
    target.replyContentlay = null;
    target.replySharelay = null;
    target.replyShareicon = null;
    target.replySharetext = null;
    target.replyView = null;
    target.detailsItemLl1 = null;
    target.replyGuesticon = null;
    target.play_type = null;
    target.detailsItemPoetry = null;
    target.detailsScrollview = null;
    target.detailsItemRlcontent = null;
    target.detailsItemWorkslable = null;
    target.detailsItemTitle = null;
    target.readpoemPoemtitle = null;
    target.readpoemPoemauthor = null;
    target.readpoemLrc = null;
    target.detailsItemRl = null;
    target.titlepageTranslatorcountent = null;
    target.titlepageSourcecountent = null;
    target.itemWorksLiketext = null;
    target.replyGuesttext = null;
    target.itemWorksBrowsetext = null;
    target.stationItemBtnBrowse = null;
    target.replyGuestlay = null;
    target.detailsItemGuestlable = null;
    target.detailsItemBtnLike = null;
    target.detailsItemDate = null;
    target.detailsItemTime = null;
    target.detailsItemLlDate = null;
    target.detailsItemAddress = null;
    target.titlepageChuzicountent = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity.
    viewDetailsItemLl1.setOnClickListener(null);
    viewDetailsItemLl1 = null;
    viewReplyVideoicon.setOnClickListener(null);
    viewReplyVideoicon = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewReplyShareicon.setOnClickListener(null);
    viewReplyShareicon = null;
    viewPlayType.setOnClickListener(null);
    viewPlayType = null;
    viewDetailsItemBtnLike.setOnClickListener(null);
    viewDetailsItemBtnLike = null;
  }
}
