/*
 * Looks up seventeen views of MyInfoDetailActivity, stores them in its fields, and routes clicks
 * on three of them (title_back, play_type, reply_btn_send) to the activity's onClick. The
 * one-argument constructor searches the window's decor view and delegates to the two-argument
 * constructor. unbind first nulls the target fields, then detaches the click listeners through the
 * three views this class keeps itself. unbind may run only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class MyInfoDetailActivity_ViewBinding implements Unbinder {
  private MyInfoDetailActivity target;

  /**
   * Kept so unbind can remove this view's listener after the target's own field has already been
   * nulled.
   */
  private View titleBackView;

  /**
   * Kept for the same reason, for the play_type view.
   */
  private View playTypeView;

  /**
   * Kept for the same reason, for the reply_btn_send view.
   */
  private View replySendView;

  @UiThread
  public MyInfoDetailActivity_ViewBinding(MyInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoDetailActivity_ViewBinding(final MyInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first, so that one reference can be cast into
    // the field, saved here and given a listener; the message names both the field and the method
    // for a missing-id error.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same target.onClick and pass the clicked view, which is how
        // the three sources can be told apart.
        target.onClick(clickedView);
      }
    });
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", ImageButton.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_type, "field 'playType' and method 'onClick'");
    target.playType = Utils.castView(view, R.id.play_type, "field 'playType'", ImageView.class);
    playTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'mXlistview'", NXListViewNO.class);
    // Bound as a plain View, so no type check is done for this id.
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
    target.replyEtInput = Utils.findRequiredViewAsType(source, R.id.reply_et_input, "field 'replyEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reply_btn_send, "field 'replyBtnSend' and method 'onClick'");
    target.replyBtnSend = Utils.castView(view, R.id.reply_btn_send, "field 'replyBtnSend'", Button.class);
    replySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.replyImgLike = Utils.findRequiredViewAsType(source, R.id.reply_img_like, "field 'replyImgLike'", ImageView.class);
    target.replyImgShare = Utils.findRequiredViewAsType(source, R.id.reply_img_share, "field 'replyImgShare'", ImageView.class);
    target.replyBottomRight = Utils.findRequiredViewAsType(source, R.id.reply_bottom_right, "field 'replyBottomRight'", LinearLayout.class);
    // The field name does not follow the id here: inputLayout comes from my_detail_bottom and must
    // be a RelativeLayout.
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.my_detail_bottom, "field 'inputLayout'", RelativeLayout.class);
    target.detailRootView = Utils.findRequiredViewAsType(source, R.id.detail_root_view, "field 'detailRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind throw above rather than act on
    // a half-cleared activity.
    this.target = null;

    target.titleBack = null;
    target.titleClose = null;
    target.titleSearch = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.titleRightButton = null;
    target.mXlistview = null;
    target.titleBottomView = null;
    target.replyEtInput = null;
    target.replyBtnSend = null;
    target.replyImgLike = null;
    target.replyImgShare = null;
    target.replyBottomRight = null;
    target.inputLayout = null;
    target.detailRootView = null;

    // Uses the saved view references rather than the target fields, which are already null at this
    // point; without this step the views would keep listeners that still point at the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    playTypeView.setOnClickListener(null);
    playTypeView = null;
    replySendView.setOnClickListener(null);
    replySendView = null;
  }
}
