/*
 * Connects a PublishedDynamicDialog to the views of its layout. The constructor looks up each
 * required view by id under the source view, checks its type and assigns it to the dialog's field.
 * The root layout, the close button and the two text actions each get a debounced listener that
 * forwards the click to the dialog's onClick. These four views are also kept here so that unbind
 * can detach their listeners. unbind may run once after construction; it nulls the dialog's fields
 * and listeners, and a second call throws.
 */
package com.fenvitro.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class PublishedDynamicDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private PublishedDynamicDialog target;

  /**
   * Holds the root layout view so that unbind can remove its click listener.
   */
  private View view2131231038;

  /**
   * Holds the close button so that unbind can remove its click listener.
   */
  private View view2131231037;

  /**
   * Holds the read-poem text view so that unbind can remove its click listener.
   */
  private View view2131231040;

  /**
   * Holds the to-published text view so that unbind can remove its click listener.
   */
  private View view2131231039;

  @UiThread
  public PublishedDynamicDialog_ViewBinding(PublishedDynamicDialog target) {
    // Uses the dialog window's decor view as the lookup root, so the dialog's content must already
    // be set, otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedDynamicDialog_ViewBinding(final PublishedDynamicDialog target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception raised when the id is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.dialog_published_dynamic_root, "field 'dialogPublishedDynamicRoot' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout before assigning it, so a layout
    // type mismatch fails here rather than at first use.
    target.dialogPublishedDynamicRoot = Utils.castView(view, R.id.dialog_published_dynamic_root, "field 'dialogPublishedDynamicRoot'", RelativeLayout.class);
    view2131231038 = view;
    // All four clickable views call the same target.onClick, which has to tell them apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_published_dynamic_close, "field 'dialogPublishedDynamicClose' and method 'onClick'");
    target.dialogPublishedDynamicClose = Utils.castView(view, R.id.dialog_published_dynamic_close, "field 'dialogPublishedDynamicClose'", ImageButton.class);
    view2131231037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_published_dynamic_toreadpoem, "field 'dialogPublishedDynamicToreadpoem' and method 'onClick'");
    target.dialogPublishedDynamicToreadpoem = Utils.castView(view, R.id.dialog_published_dynamic_toreadpoem, "field 'dialogPublishedDynamicToreadpoem'", TextView.class);
    view2131231040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_published_dynamic_topublished, "field 'dialogPublishedDynamicTopublished' and method 'onClick'");
    target.dialogPublishedDynamicTopublished = Utils.castView(view, R.id.dialog_published_dynamic_topublished, "field 'dialogPublishedDynamicTopublished'", TextView.class);
    view2131231039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two tip labels are bound without listeners, so unbind only nulls their fields.
    target.publishedDynamicTipTv = Utils.findRequiredViewAsType(source, R.id.tv_published_dynamic_tip, "field 'publishedDynamicTipTv'", TextView.class);
    target.publishedDynamicTipTextTv = Utils.findRequiredViewAsType(source, R.id.tv_published_dynamic_tip_text, "field 'publishedDynamicTipTextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedDynamicDialog target = this.target;
    // Clearing target first makes a second unbind fail at once instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPublishedDynamicRoot = null;
    target.dialogPublishedDynamicClose = null;
    target.dialogPublishedDynamicToreadpoem = null;
    target.dialogPublishedDynamicTopublished = null;
    target.publishedDynamicTipTv = null;
    target.publishedDynamicTipTextTv = null;

    // Detaching the listeners drops the anonymous classes' reference to the dialog, so the views
    // no longer call back into it.
    view2131231038.setOnClickListener(null);
    view2131231038 = null;
    view2131231037.setOnClickListener(null);
    view2131231037 = null;
    view2131231040.setOnClickListener(null);
    view2131231040 = null;
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
  }
}
