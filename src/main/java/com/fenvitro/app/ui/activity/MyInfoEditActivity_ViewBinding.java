/*
 * Looks up every view the profile-edit screen needs from a root view, stores each in a field on
 * the given activity, and routes taps on eight of them to the activity's single onClick method.
 * The constructor does all lookups in one pass and fails on the first missing or wrongly typed
 * view. unbind undoes that work: it clears the activity's view fields and detaches the eight click
 * listeners. It must run at most once per instance, after construction.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.MyEditText;

/**
 * Holds the activity plus a private reference to each clickable view, so that unbind can remove
 * listeners even after the activity's own fields are nulled.
 */
public class MyInfoEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind also uses it as the marker that the bindings
   * are still live.
   */
  private MyInfoEditActivity target;

  /**
   * One field per view that got a click listener; these exist only so unbind can call
   * setOnClickListener(null) on the same views.
   */
  private View editIdDvHeadimgView;
  private View editIdNicknameClearView;
  private View editTvAgeView;
  private View editApplyFamaleView;
  private View editApplyMaleView;
  private View editBtnSaveView;
  private View titleBackView;
  private View titleRightView;

  /**
   * Convenience form that searches the activity's whole window, so the activity's content view
   * must already be set or the first required lookup fails.
   */
  @UiThread
  public MyInfoEditActivity_ViewBinding(MyInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root; each lookup throws if the id is absent under source, and the
   * description string names the field in that error.
   */
  @UiThread
  public MyInfoEditActivity_ViewBinding(final MyInfoEditActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split here so the plain View can be kept for the listener, while
    // the activity field receives the typed SimpleDraweeView.
    view = Utils.findRequiredView(source, R.id.edit_id_dv_headimg, "field 'editIdDvHeadimg' and method 'onClick'");
    target.editIdDvHeadimg = Utils.castView(view, R.id.edit_id_dv_headimg, "field 'editIdDvHeadimg'", SimpleDraweeView.class);
    editIdDvHeadimgView = view;
    // The debouncing listener collapses rapid repeated taps into one doClick, so a double tap on
    // this image does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners call the same target.onClick, so that method has to tell the views
        // apart by the clicked view's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_id_nickname_clear, "field 'editIdNicknameClear' and method 'onClick'");
    target.editIdNicknameClear = Utils.castView(view, R.id.edit_id_nickname_clear, "field 'editIdNicknameClear'", ImageButton.class);
    editIdNicknameClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Views with no click handling use the combined find-and-cast helper and keep no extra
    // reference in this class.
    target.editNickname = Utils.findRequiredViewAsType(source, R.id.edit_nickname, "field 'editNickname'", MyEditText.class);
    target.editVocation = Utils.findRequiredViewAsType(source, R.id.edit_vocation, "field 'editVocation'", MyEditText.class);
    target.editSignature = Utils.findRequiredViewAsType(source, R.id.edit_signature, "field 'editSignature'", MyEditText.class);
    target.editUserName = Utils.findRequiredViewAsType(source, R.id.edit_user_name, "field 'editUserName'", MyEditText.class);
    // The age text view is clickable, unlike the Spinner found just below, which only receives a
    // field.
    view = Utils.findRequiredView(source, R.id.edit_tv_age, "field 'editTvAge' and method 'onClick'");
    target.editTvAge = Utils.castView(view, R.id.edit_tv_age, "field 'editTvAge'", TextView.class);
    editTvAgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.editApplyAge = Utils.findRequiredViewAsType(source, R.id.edit_apply_age, "field 'editApplyAge'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.edit_apply_famale, "field 'editApplyFamale' and method 'onClick'");
    target.editApplyFamale = Utils.castView(view, R.id.edit_apply_famale, "field 'editApplyFamale'", ImageButton.class);
    editApplyFamaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_apply_male, "field 'editApplyMale' and method 'onClick'");
    target.editApplyMale = Utils.castView(view, R.id.edit_apply_male, "field 'editApplyMale'", ImageButton.class);
    editApplyMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These contact fields are bound unconditionally, so the layout must always contain them even
    // when the surrounding container is hidden.
    target.editApplyIdLl = Utils.findRequiredViewAsType(source, R.id.edit_apply_id_ll, "field 'editApplyIdLl'", LinearLayout.class);
    target.editApplyIdEmail = Utils.findRequiredViewAsType(source, R.id.edit_apply_id_email, "field 'editApplyIdEmail'", MyEditText.class);
    target.editApplyIdWchat = Utils.findRequiredViewAsType(source, R.id.edit_apply_id_wchat, "field 'editApplyIdWchat'", MyEditText.class);
    target.editApplyIdAddress = Utils.findRequiredViewAsType(source, R.id.edit_apply_id_address, "field 'editApplyIdAddress'", MyEditText.class);
    target.editApplyInfo = Utils.findRequiredViewAsType(source, R.id.edit_apply_info, "field 'editApplyInfo'", RelativeLayout.class);
    // The save button, like the others, reports through onClick rather than through a dedicated
    // handler.
    view = Utils.findRequiredView(source, R.id.edit_btn_save, "field 'editBtnSave' and method 'onClick'");
    target.editBtnSave = Utils.castView(view, R.id.edit_btn_save, "field 'editBtnSave'", Button.class);
    editBtnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The title bar views come from the same root, so the layout must include them with these
    // exact ids.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // titleClose and titleSearch are bound without listeners; any tap handling for them must be
    // set elsewhere.
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", ImageButton.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", ImageView.class);
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    // Bound as a plain View with no cast, so any view type is accepted for this id.
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
  }

  /**
   * Subclasses overriding this must call super, or the listeners and fields set above stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInfoEditActivity target = this.target;
    // A second call throws instead of failing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest of the work means a later call always fails at the check
    // above.
    this.target = null;

    // Nulling the activity's fields drops its references to the layout's views; any later access
    // to these fields in the activity gets null.
    target.editIdDvHeadimg = null;
    target.editIdNicknameClear = null;
    target.editNickname = null;
    target.editVocation = null;
    target.editSignature = null;
    target.editUserName = null;
    target.editTvAge = null;
    target.editApplyAge = null;
    target.editApplyFamale = null;
    target.editApplyMale = null;
    target.editApplyIdLl = null;
    target.editApplyIdEmail = null;
    target.editApplyIdWchat = null;
    target.editApplyIdAddress = null;
    target.editApplyInfo = null;
    target.editBtnSave = null;
    target.titleBack = null;
    target.titleClose = null;
    target.titleSearch = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.titleRightButton = null;
    target.titleBottomView = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, then the stored reference is dropped too.
    editIdDvHeadimgView.setOnClickListener(null);
    editIdDvHeadimgView = null;
    editIdNicknameClearView.setOnClickListener(null);
    editIdNicknameClearView = null;
    editTvAgeView.setOnClickListener(null);
    editTvAgeView = null;
    editApplyFamaleView.setOnClickListener(null);
    editApplyFamaleView = null;
    editApplyMaleView.setOnClickListener(null);
    editApplyMaleView = null;
    editBtnSaveView.setOnClickListener(null);
    editBtnSaveView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
