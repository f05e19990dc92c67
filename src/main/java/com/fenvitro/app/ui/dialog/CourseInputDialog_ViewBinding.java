/*
 * Fills CourseInputDialog's annotated fields with the views found by id. It also gives the send
 * button a debounced click listener that calls the dialog's onViewClicked. The send button view is
 * kept in its own field so unbind can remove that listener after nulling the dialog's fields.
 * unbind may run only once; a second call throws.
 */
package com.fenvitro.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class CourseInputDialog_ViewBinding implements Unbinder {
  private CourseInputDialog target;

  private View replyBtnSendView;

  @UiThread
  public CourseInputDialog_ViewBinding(CourseInputDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseInputDialog_ViewBinding(final CourseInputDialog target, View source) {
    this.target = target;

    View view;
    // The send button is fetched as a plain View first, so the same reference can be cast into the
    // typed field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.reply_btn_send, "field 'replyBtnSend' and method 'onViewClicked'");
    target.replyBtnSend = Utils.castView(view, R.id.reply_btn_send, "field 'replyBtnSend'", Button.class);
    replyBtnSendView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it
    // after the previous one, so a rapid double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.replyImg = Utils.findRequiredViewAsType(source, R.id.reply_img, "field 'replyImg'", ImageView.class);
    target.replyEtInput = Utils.findRequiredViewAsType(source, R.id.reply_et_input, "field 'replyEtInput'", EditText.class);
    target.inputRl = Utils.findRequiredViewAsType(source, R.id.input_rl, "field 'inputRl'", RelativeLayout.class);
    target.columnCourseBottomFrame = Utils.findRequiredViewAsType(source, R.id.column_course_bottom_frame, "field 'columnCourseBottomFrame'", FrameLayout.class);
    target.courseDetailRoot = Utils.findRequiredViewAsType(source, R.id.course_detail_root, "field 'courseDetailRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseInputDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyBtnSend = null;
    target.replyImg = null;
    target.replyEtInput = null;
    target.inputRl = null;
    target.columnCourseBottomFrame = null;
    target.courseDetailRoot = null;

    // Removing the listener drops the anonymous listener and the final target reference it
    // captured.
    replyBtnSendView.setOnClickListener(null);
    replyBtnSendView = null;
  }
}
