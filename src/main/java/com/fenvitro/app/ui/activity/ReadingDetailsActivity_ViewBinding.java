/*
 * Connects ReadingDetailsActivity's fields to views found by id under a root view, and sends
 * clicks on both of its clickable views to the single onClick(View), which tells them apart by id.
 * Each lookup is required and checks the view's type, so the layout must contain every id with a
 * matching class. unbind runs only once: it nulls the fields, then detaches both listeners through
 * views kept here.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.CustomScrollView;

public class ReadingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to spot a repeat call.
   */
  private ReadingDetailsActivity target;

  /**
   * These two fields keep the clickable views so their listeners can still be removed after the
   * activity's fields are nulled.
   */
  private View readingDetailBtnReadView;

  private View scrollToBottomBtnView;

  @UiThread
  public ReadingDetailsActivity_ViewBinding(ReadingDetailsActivity target) {
    // Searches the whole window decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingDetailsActivity_ViewBinding(final ReadingDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.reading_detail_btn_read, "field 'readingDetailBtnRead' and method 'onClick'");
    target.readingDetailBtnRead = Utils.castView(view, R.id.reading_detail_btn_read, "field 'readingDetailBtnRead'", TextView.class);
    readingDetailBtnReadView = view;
    // The debouncing listener ignores repeat clicks that arrive before the previous one is
    // handled, so a double tap on read runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the switch in onClick sees its id and picks the read branch.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reading_detail_btn_scroll_to_bottom, "field 'scrollToBottomBtn' and method 'onClick'");
    target.scrollToBottomBtn = Utils.castView(view, R.id.reading_detail_btn_scroll_to_bottom, "field 'scrollToBottomBtn'", TextView.class);
    scrollToBottomBtnView = view;
    // The scroll-to-bottom view gets its own listener but calls the same onClick, which uses the
    // view's id to pick the scroll branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two image views are bound even though the activity neither reads them nor handles their
    // clicks.
    target.readingDetailImgLeft = Utils.findRequiredViewAsType(source, R.id.reading_detail_img_left, "field 'readingDetailImgLeft'", ImageView.class);
    target.readingDetailImgRight = Utils.findRequiredViewAsType(source, R.id.reading_detail_img_right, "field 'readingDetailImgRight'", ImageView.class);
    target.readingDetailTitle = Utils.findRequiredViewAsType(source, R.id.reading_detail_title, "field 'readingDetailTitle'", TextView.class);
    target.readingDetailPoetryTitle = Utils.findRequiredViewAsType(source, R.id.reading_detail_poetry_title, "field 'readingDetailPoetryTitle'", TextView.class);
    target.readingDetailAuthor = Utils.findRequiredViewAsType(source, R.id.reading_detail_author, "field 'readingDetailAuthor'", TextView.class);
    target.readingDetailOriginal = Utils.findRequiredViewAsType(source, R.id.reading_detail_original, "field 'readingDetailOriginal'", TextView.class);
    target.readingDetailTranslatorText = Utils.findRequiredViewAsType(source, R.id.reading_detail_translator_text, "field 'readingDetailTranslatorText'", TextView.class);
    target.readingDetailTranslator = Utils.findRequiredViewAsType(source, R.id.reading_detail_translator, "field 'readingDetailTranslator'", TextView.class);
    target.readingDetailSource = Utils.findRequiredViewAsType(source, R.id.reading_detail_source, "field 'readingDetailSource'", TextView.class);
    target.readingDetailImgTranslator = Utils.findRequiredViewAsType(source, R.id.reading_detail_img_translator, "field 'readingDetailImgTranslator'", TextView.class);
    // The view with this id must be a CustomScrollView, because the activity registers its scroll
    // listener on it.
    target.mReadingDetailScrollView = Utils.findRequiredViewAsType(source, R.id.reading_detail_sv, "field 'mReadingDetailScrollView'", CustomScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, the image views included.
    target.readingDetailBtnRead = null;
    target.scrollToBottomBtn = null;
    target.readingDetailImgLeft = null;
    target.readingDetailImgRight = null;
    target.readingDetailTitle = null;
    target.readingDetailPoetryTitle = null;
    target.readingDetailAuthor = null;
    target.readingDetailOriginal = null;
    target.readingDetailTranslatorText = null;
    target.readingDetailTranslator = null;
    target.readingDetailSource = null;
    target.readingDetailImgTranslator = null;
    target.mReadingDetailScrollView = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through their
    // final target reference.
    readingDetailBtnReadView.setOnClickListener(null);
    readingDetailBtnReadView = null;
    scrollToBottomBtnView.setOnClickListener(null);
    scrollToBottomBtnView = null;
  }
}
