/*
 * Connects WriteReadingNoteActivity's annotated view fields and its click handler to the views of
 * a layout, and undoes that on unbind. The two-argument constructor looks up each id under the
 * source view, casts it to the field's type and stores it on the target. The close and release
 * views also get a debouncing listener that forwards to target.onClick. Those two views are kept
 * in fields so unbind can detach their listeners after clearing the target's fields.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class WriteReadingNoteActivity_ViewBinding implements Unbinder {
  private WriteReadingNoteActivity target;

  /**
   * Close view, kept so unbind can remove its click listener.
   */
  private View view2131232495;

  /**
   * Release view, kept for the same reason.
   */
  private View view2131232497;

  @UiThread
  public WriteReadingNoteActivity_ViewBinding(WriteReadingNoteActivity target) {
    // This form searches the whole window through its decor view, so it needs the activity's
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WriteReadingNoteActivity_ViewBinding(final WriteReadingNoteActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is absent; the text names both the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.writenote_close, "field 'writenoteClose' and method 'onClick'");
    target.writenoteClose = Utils.castView(view, R.id.writenote_close, "field 'writenoteClose'", ImageButton.class);
    view2131232495 = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, which helps keep a fast double tap from firing two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.writenote_release, "field 'writenoteRelease' and method 'onClick'");
    target.writenoteRelease = Utils.castView(view, R.id.writenote_release, "field 'writenoteRelease'", TextView.class);
    view2131232497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.writenoteBottomImg = Utils.findRequiredViewAsType(source, R.id.writenote_bottom_img, "field 'writenoteBottomImg'", ImageView.class);
    target.writenoteTime = Utils.findRequiredViewAsType(source, R.id.writenote_time, "field 'writenoteTime'", TextView.class);
    target.writenoteAuthordesc = Utils.findRequiredViewAsType(source, R.id.writenote_authordesc, "field 'writenoteAuthordesc'", TextView.class);
    target.writenoteAuthorname = Utils.findRequiredViewAsType(source, R.id.writenote_authorname, "field 'writenoteAuthorname'", TextView.class);
    target.writenoteAuthorimg = Utils.findRequiredViewAsType(source, R.id.writenote_authorimg, "field 'writenoteAuthorimg'", SimpleDraweeView.class);
    target.writenoteNotecontent = Utils.findRequiredViewAsType(source, R.id.writenote_notecontent, "field 'writenoteNotecontent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteReadingNoteActivity target = this.target;
    // A second unbind throws, because the first one sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.writenoteClose = null;
    target.writenoteRelease = null;
    target.writenoteBottomImg = null;
    target.writenoteTime = null;
    target.writenoteAuthordesc = null;
    target.writenoteAuthorname = null;
    target.writenoteAuthorimg = null;
    target.writenoteNotecontent = null;

    // Listeners are removed through the kept views, since the target's fields have already been
    // set to null.
    view2131232495.setOnClickListener(null);
    view2131232495 = null;
    view2131232497.setOnClickListener(null);
    view2131232497 = null;
  }
}
