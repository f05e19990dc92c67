/*
 * Finds the views that CourseDetailsActivity uses under a root view, stores them in the activity,
 * and sends clicks on reply_tv_input to onViewClicked(View) along with the clicked view. unbind
 * nulls the eight fields, detaches that listener and throws if called a second time.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsActivity target;

  /**
   * The only clickable view is kept here so that unbind can remove its listener after replyTvInput
   * has been nulled.
   */
  private View replyTvInputView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // This uses the decor view, so it must run after the content view is set; otherwise the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    // view_top is stored as a plain View, so it is found without a type check.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.columnDetailsNoInfo = Utils.findRequiredViewAsType(source, R.id.column_details_no_info, "field 'columnDetailsNoInfo'", TextView.class);
    target.columnCourseLlLoadFail = Utils.findRequiredViewAsType(source, R.id.column_course_ll_load_fail, "field 'columnCourseLlLoadFail'", LinearLayout.class);
    target.columnDetailsXlistview = Utils.findRequiredViewAsType(source, R.id.column_details_xlistview, "field 'columnDetailsXlistview'", NXListViewNO.class);
    view = Utils.findRequiredView(source, R.id.reply_tv_input, "field 'replyTvInput' and method 'onViewClicked'");
    target.replyTvInput = Utils.castView(view, R.id.reply_tv_input, "field 'replyTvInput'", TextView.class);
    replyTvInputView = view;
    // Debouncing ignores a repeat tap that arrives before the first one has been handled, and the
    // clicked view is passed through to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.replyImg = Utils.findRequiredViewAsType(source, R.id.reply_img, "field 'replyImg'", ImageView.class);
    target.inputRl = Utils.findRequiredViewAsType(source, R.id.input_rl, "field 'inputRl'", RelativeLayout.class);
    target.columnCourseBottomFrame = Utils.findRequiredViewAsType(source, R.id.column_course_bottom_frame, "field 'columnCourseBottomFrame'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // target is cleared before the fields, so a second call fails at the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_top = null;
    target.columnDetailsNoInfo = null;
    target.columnCourseLlLoadFail = null;
    target.columnDetailsXlistview = null;
    target.replyTvInput = null;
    target.replyImg = null;
    target.inputRl = null;
    target.columnCourseBottomFrame = null;

    // The listener captures the activity, so it is removed to stop the view from holding the
    // activity after unbind.
    replyTvInputView.setOnClickListener(null);
    replyTvInputView = null;
  }
}
