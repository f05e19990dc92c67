/*
 * Binds the ten views of one course comment row into a CourseDetailsAdapter.ViewHolder and later
 * clears them. The constructor finds each view by id in the row's root view and stores it in the
 * matching holder field. unbind drops the holder reference first and then nulls every field. Each
 * binding object therefore supports one bind followed by one unbind, in that order.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class CourseDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here; unbind sets it to null, which marks this binding as
   * cleared.
   */
  private CourseDetailsAdapter.ViewHolder target;

  @UiThread
  public CourseDetailsAdapter$ViewHolder_ViewBinding(CourseDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id, or holds a view of another type
    // under it, this fails at once and names the quoted field, rather than leaving the field null.
    target.columnDetailsListUserimg = Utils.findRequiredViewAsType(source, R.id.column_details_list_userimg, "field 'columnDetailsListUserimg'", SimpleDraweeView.class);
    target.columnDetailsListUsername = Utils.findRequiredViewAsType(source, R.id.column_details_list_username, "field 'columnDetailsListUsername'", TextView.class);
    target.columnDetailsListTime = Utils.findRequiredViewAsType(source, R.id.column_details_list_time, "field 'columnDetailsListTime'", TextView.class);
    target.columnDetailsListZan = Utils.findRequiredViewAsType(source, R.id.column_details_list_zan, "field 'columnDetailsListZan'", SimpleDraweeView.class);
    target.columnDetailsListZancount = Utils.findRequiredViewAsType(source, R.id.column_details_list_zancount, "field 'columnDetailsListZancount'", TextView.class);
    target.columnDetailsListCountent = Utils.findRequiredViewAsType(source, R.id.column_details_list_countent, "field 'columnDetailsListCountent'", TextView.class);
    target.columnDetailsListDel = Utils.findRequiredViewAsType(source, R.id.column_details_list_del, "field 'columnDetailsListDel'", TextView.class);
    target.columnDetailsListHuifu = Utils.findRequiredViewAsType(source, R.id.column_details_list_huifu, "field 'columnDetailsListHuifu'", TextView.class);
    target.columnDetailsListHuifutime = Utils.findRequiredViewAsType(source, R.id.column_details_list_huifutime, "field 'columnDetailsListHuifutime'", TextView.class);
    target.columnDetailsListHuifulayout = Utils.findRequiredViewAsType(source, R.id.column_details_list_huifulayout, "field 'columnDetailsListHuifulayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsAdapter.ViewHolder target = this.target;
    // A second call to unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local variable still holds the holder for the
    // steps below.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.columnDetailsListUserimg = null;
    target.columnDetailsListUsername = null;
    target.columnDetailsListTime = null;
    target.columnDetailsListZan = null;
    target.columnDetailsListZancount = null;
    target.columnDetailsListCountent = null;
    target.columnDetailsListDel = null;
    target.columnDetailsListHuifu = null;
    target.columnDetailsListHuifutime = null;
    target.columnDetailsListHuifulayout = null;
  }
}
