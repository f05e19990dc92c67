/*
 * Connects a DraftDetailActivity's views to its fields and sends taps on five of them to its
 * onClick. The constructor looks up each required view by id under a root view, casts it and
 * assigns it to the activity. It gives each of the five clickable views a debouncing listener and
 * keeps a reference to it, so unbind can detach it later. unbind clears every assigned field and
 * those listeners, and it may run only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class DraftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null; a second unbind call detects that and
   * throws.
   */
  private DraftDetailActivity target;

  /**
   * Each clickable view is kept here and in the four fields below only so unbind can remove its
   * listener.
   */
  private View viewReplyVideoicon;

  private View viewDetailsItemLl1;

  private View viewDraftDetailBtnRead;

  private View viewTitleBack;

  private View viewPlayType;

  @UiThread
  public DraftDetailActivity_ViewBinding(DraftDetailActivity target) {
    // The whole window's decor view is the search root, so each id only has to exist somewhere in
    // the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the main thread after the activity's layout is set. Each findRequired lookup fails if
   * an id is absent or the view has a different type.
   */
  @UiThread
  public DraftDetailActivity_ViewBinding(final DraftDetailActivity target, View source) {
    this.target = target;

    View view;
    target.detailsItemTitle = Utils.findRequiredViewAsType(source, R.id.details_item_title, "field 'detailsItemTitle'", TextView.class);
    // A clickable view is fetched as a plain View first, so the same reference can be cast into
    // the field and also given a listener. The description string names both the field and the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.reply_videoicon, "field 'replyVideoicon' and method 'onClick'");
    target.replyVideoicon = Utils.castView(view, R.id.reply_videoicon, "field 'replyVideoicon'", SimpleDraweeView.class);
    viewReplyVideoicon = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same target.onClick and pass the tapped view.
        target.onClick(v);
      }
    });
    target.replyVideotime = Utils.findRequiredViewAsType(source, R.id.reply_videotime, "field 'replyVideotime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.details_item_ll_1, "field 'detailsItemLl1' and method 'onClick'");
    target.detailsItemLl1 = Utils.castView(view, R.id.details_item_ll_1, "field 'detailsItemLl1'", RelativeLayout.class);
    viewDetailsItemLl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.detailsItemRlcontent = Utils.findRequiredViewAsType(source, R.id.details_item_rlcontent, "field 'detailsItemRlcontent'", RelativeLayout.class);
    target.readpoemPoemtitle = Utils.findRequiredViewAsType(source, R.id.readpoem_poemtitle, "field 'readpoemPoemtitle'", TextView.class);
    target.readpoemPoemauthor = Utils.findRequiredViewAsType(source, R.id.readpoem_poemauthor, "field 'readpoemPoemauthor'", TextView.class);
    target.readpoemLrc = Utils.findRequiredViewAsType(source, R.id.readpoem_lrc, "field 'readpoemLrc'", TextView.class);
    target.titlepageTranslatorcountent = Utils.findRequiredViewAsType(source, R.id.titlepage_translatorcountent, "field 'titlepageTranslatorcountent'", TextView.class);
    target.titlepageChuzicountent = Utils.findRequiredViewAsType(source, R.id.titlepage_chuzicountent, "field 'titlepageChuzicountent'", TextView.class);
    target.titlepageSourcecountent = Utils.findRequiredViewAsType(source, R.id.titlepage_sourcecountent, "field 'titlepageSourcecountent'", TextView.class);
    target.detailsItemPoetry = Utils.findRequiredViewAsType(source, R.id.details_item_poetry, "field 'detailsItemPoetry'", RelativeLayout.class);
    target.replyContentlay = Utils.findRequiredViewAsType(source, R.id.reply_contentlay, "field 'replyContentlay'", RelativeLayout.class);
    target.detailsScrollview = Utils.findRequiredViewAsType(source, R.id.details_scrollview, "field 'detailsScrollview'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.draft_detail_btn_read, "field 'draftDetailBtnRead' and method 'onClick'");
    target.draftDetailBtnRead = Utils.castView(view, R.id.draft_detail_btn_read, "field 'draftDetailBtnRead'", TextView.class);
    viewDraftDetailBtnRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // The description keeps the field's underscore name play_type, matching the activity field it
    // fills.
    view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
    target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
    viewPlayType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the fields can still be nulled after the
    // repeat-call guard is armed.
    DraftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the activity's references to these views.
    target.detailsItemTitle = null;
    target.replyVideoicon = null;
    target.replyVideotime = null;
    target.detailsItemLl1 = null;
    target.detailsItemRlcontent = null;
    target.readpoemPoemtitle = null;
    target.readpoemPoemauthor = null;
    target.readpoemLrc = null;
    target.titlepageTranslatorcountent = null;
    target.titlepageChuzicountent = null;
    target.titlepageSourcecountent = null;
    target.detailsItemPoetry = null;
    target.replyContentlay = null;
    target.detailsScrollview = null;
    target.draftDetailBtnRead = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.play_type = null;

    // The constructor set all five view fields, so they are non-null here. Removing each listener
    // drops the anonymous class's hold on the activity.
    viewReplyVideoicon.setOnClickListener(null);
    viewReplyVideoicon = null;
    viewDetailsItemLl1.setOnClickListener(null);
    viewDetailsItemLl1 = null;
    viewDraftDetailBtnRead.setOnClickListener(null);
    viewDraftDetailBtnRead = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewPlayType.setOnClickListener(null);
    viewPlayType = null;
  }
}
