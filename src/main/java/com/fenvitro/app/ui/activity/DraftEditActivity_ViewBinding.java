/*
 * Binds the draft-editing screen's views to DraftEditActivity's fields and sends taps on six of
 * them to the activity's single onClick method. The constructor finds each view by id under a
 * source view, casts it to the field's declared type and assigns it. The six clickable views are
 * also kept in this class so unbind can reach them after it has cleared the activity's fields.
 * Binding needs the activity's layout to be inflated first, and unbind may be called only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class DraftEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private DraftEditActivity target;

  /**
   * Views that were given a click listener, kept so unbind can remove each listener; all six are
   * set in the constructor and cleared together in unbind.
   */
  private View writingImgAddView;
  private View writingBtnReadView;
  private View writingBtnBackView;
  private View writingBtnShareView;
  private View writingBtnPreviewView;
  private View writingBtnSaveView;

  @UiThread
  public DraftEditActivity_ViewBinding(DraftEditActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's inflated view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DraftEditActivity_ViewBinding(final DraftEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.writing_img_add, "field 'writingImgAdd' and method 'onClick'");
    target.writingImgAdd = Utils.castView(view, R.id.writing_img_add, "field 'writingImgAdd'", SimpleDraweeView.class);
    writingImgAddView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks until it re-enables itself on
    // the next main-thread pass, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one onClick, so the activity must tell them apart by
        // the view passed in.
        target.onClick(p0);
      }
    });
    target.writingMyPoetryTitle = Utils.findRequiredViewAsType(source, R.id.writing_my_poetry_title, "field 'writingMyPoetryTitle'", EditText.class);
    target.writingSourceTitle = Utils.findRequiredViewAsType(source, R.id.writing_source_title, "field 'writingSourceTitle'", EditText.class);
    view = Utils.findRequiredView(source, R.id.writing_btn_read, "field 'writingBtnRead' and method 'onClick'");
    target.writingBtnRead = Utils.castView(view, R.id.writing_btn_read, "field 'writingBtnRead'", ImageView.class);
    writingBtnReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.writingPoetryTitle = Utils.findRequiredViewAsType(source, R.id.writing_poetry_title, "field 'writingPoetryTitle'", TextView.class);
    target.writingAuthor = Utils.findRequiredViewAsType(source, R.id.writing_author, "field 'writingAuthor'", TextView.class);
    target.writingOriginal = Utils.findRequiredViewAsType(source, R.id.writing_original, "field 'writingOriginal'", TextView.class);
    target.writingTranslatorText = Utils.findRequiredViewAsType(source, R.id.writing_translator_text, "field 'writingTranslatorText'", TextView.class);
    target.writingTranslator = Utils.findRequiredViewAsType(source, R.id.writing_translator, "field 'writingTranslator'", TextView.class);
    target.writingSource = Utils.findRequiredViewAsType(source, R.id.writing_source, "field 'writingSource'", TextView.class);
    target.writingImgTranslator = Utils.findRequiredViewAsType(source, R.id.writing_img_translator, "field 'writingImgTranslator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.writing_btn_back, "field 'writingBtnBack' and method 'onClick'");
    target.writingBtnBack = Utils.castView(view, R.id.writing_btn_back, "field 'writingBtnBack'", ImageView.class);
    writingBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.writing_btn_share, "field 'writingBtnShare' and method 'onClick'");
    target.writingBtnShare = Utils.castView(view, R.id.writing_btn_share, "field 'writingBtnShare'", ImageView.class);
    writingBtnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writing_btn_preview, "field 'writingBtnPreview' and method 'onClick'");
    target.writingBtnPreview = Utils.castView(view, R.id.writing_btn_preview, "field 'writingBtnPreview'", TextView.class);
    writingBtnPreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.writing_btn_save, "field 'writingBtnSave' and method 'onClick'");
    target.writingBtnSave = Utils.castView(view, R.id.writing_btn_save, "field 'writingBtnSave'", TextView.class);
    writingBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a listener, so unbind only nulls this field.
    target.writingImgSource = Utils.findRequiredViewAsType(source, R.id.writing_img_source, "field 'writingImgSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local and clears the field before anything else, so a repeat call
    // fails at the null check instead of clearing everything again.
    DraftEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity must not touch these fields, since they are all null.
    target.writingImgAdd = null;
    target.writingMyPoetryTitle = null;
    target.writingSourceTitle = null;
    target.writingBtnRead = null;
    target.writingPoetryTitle = null;
    target.writingAuthor = null;
    target.writingOriginal = null;
    target.writingTranslatorText = null;
    target.writingTranslator = null;
    target.writingSource = null;
    target.writingImgTranslator = null;
    target.writingBtnBack = null;
    target.titleText = null;
    target.writingBtnShare = null;
    target.writingBtnPreview = null;
    target.writingBtnSave = null;
    target.writingImgSource = null;

    // Each listener holds the activity through its captured target; removing the listeners drops
    // that reference from the views.
    writingImgAddView.setOnClickListener(null);
    writingImgAddView = null;
    writingBtnReadView.setOnClickListener(null);
    writingBtnReadView = null;
    writingBtnBackView.setOnClickListener(null);
    writingBtnBackView = null;
    writingBtnShareView.setOnClickListener(null);
    writingBtnShareView = null;
    writingBtnPreviewView.setOnClickListener(null);
    writingBtnPreviewView = null;
    writingBtnSaveView.setOnClickListener(null);
    writingBtnSaveView = null;
  }
}
