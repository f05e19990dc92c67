/*
 * Connects ImageListActivity's five annotated fields to views in its layout and routes clicks on
 * the back, right and complete buttons to the activity's onClick. The constructor looks up each id
 * under a root view and casts it to the field's type. It keeps the three clickable views in its
 * own fields. unbind nulls the activity's fields, then detaches those listeners, and a second call
 * throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class ImageListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is caught.
   */
  private ImageListActivity target;

  /**
   * Kept here so that unbind can remove the listeners after the activity's own fields have been
   * cleared.
   */
  private View titleBackView;
  private View titleRightView;
  private View photoBtnCompleteView;

  @UiThread
  public ImageListActivity_ViewBinding(ImageListActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageListActivity_ViewBinding(final ImageListActivity target, View source) {
    this.target = target;

    View view;
    // The grid and the title text are only assigned and get no listener.
    target.photoGridViewList = Utils.findRequiredViewAsType(source, R.id.photo_grid_view_list, "field 'photoGridViewList'", GridView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, so a
    // quick double tap on complete sends one result.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_btn_complete, "field 'photoBtnComplete' and method 'onClick'");
    target.photoBtnComplete = Utils.castView(view, R.id.photo_btn_complete, "field 'photoBtnComplete'", TextView.class);
    photoBtnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListActivity target = this.target;
    // Fails on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoGridViewList = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.photoBtnComplete = null;

    // Detaching the listeners keeps the views from holding the activity through the listener's
    // captured reference.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    photoBtnCompleteView.setOnClickListener(null);
    photoBtnCompleteView = null;
  }
}
