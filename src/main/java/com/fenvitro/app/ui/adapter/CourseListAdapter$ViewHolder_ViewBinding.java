/*
 * Fills the seven view fields of a CourseListAdapter.ViewHolder from a course row and later nulls
 * them. The constructor finds each view by id in the given root view and checks its type. unbind
 * may run once; after it, the holder reference is gone and a repeat call throws.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class CourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseListAdapter.ViewHolder target;

  @UiThread
  public CourseListAdapter$ViewHolder_ViewBinding(CourseListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong type under that id, fails at once and names the field
    // in the message.
    target.courseItemImgCover = Utils.findRequiredViewAsType(source, R.id.course_item_img_cover, "field 'courseItemImgCover'", SimpleDraweeView.class);
    target.courseItemImgPlay = Utils.findRequiredViewAsType(source, R.id.course_item_img_play, "field 'courseItemImgPlay'", ImageView.class);
    target.courseItemTvTitle = Utils.findRequiredViewAsType(source, R.id.course_item_tv_title, "field 'courseItemTvTitle'", TextView.class);
    target.courseItemTvListenCount = Utils.findRequiredViewAsType(source, R.id.course_item_tv_listen_count, "field 'courseItemTvListenCount'", TextView.class);
    target.listen = Utils.findRequiredViewAsType(source, R.id.listen, "field 'listen'", LinearLayout.class);
    target.courseItemTvCommentCount = Utils.findRequiredViewAsType(source, R.id.course_item_tv_comment_count, "field 'courseItemTvCommentCount'", TextView.class);
    target.courseItemTvUpdateTime = Utils.findRequiredViewAsType(source, R.id.course_item_tv_update_time, "field 'courseItemTvUpdateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind sees null and throws instead of
    // clearing again.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.courseItemImgCover = null;
    target.courseItemImgPlay = null;
    target.courseItemTvTitle = null;
    target.courseItemTvListenCount = null;
    target.listen = null;
    target.courseItemTvCommentCount = null;
    target.courseItemTvUpdateTime = null;
  }
}
