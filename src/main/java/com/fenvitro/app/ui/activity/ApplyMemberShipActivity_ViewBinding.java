/*
 * Connects ApplyMemberShipActivity's annotated view fields and click handlers to its layout. The
 * constructor looks up each id inside a source view, casts it to the field type and assigns it.
 * The four clickable views are the two gender buttons, the commit button and the back arrow. For
 * each of them it keeps the view and installs a debouncing listener that calls the activity's
 * onClick, which picks an action by view id. unbind nulls every field, removes the four listeners
 * and throws if it is called again, so each instance unbinds once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.MyEditText;

public class ApplyMemberShipActivity_ViewBinding implements Unbinder {
  private ApplyMemberShipActivity target;

  private View famaleClickView;

  private View maleClickView;

  private View commitClickView;

  private View titleBackClickView;

  @UiThread
  public ApplyMemberShipActivity_ViewBinding(ApplyMemberShipActivity target) {
    // Uses the window's decor view as the source, so the activity's content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyMemberShipActivity_ViewBinding(final ApplyMemberShipActivity target, View source) {
    this.target = target;

    View view;
    // Looks the view up and casts it in one step; a missing id or a view of the wrong type throws
    // with the given field description.
    target.applyHeadImg = Utils.findRequiredViewAsType(source, R.id.apply_id_dv_headimg, "field 'applyHeadImg'", SimpleDraweeView.class);
    target.applyYouAge = Utils.findRequiredViewAsType(source, R.id.apply_id_you_age, "field 'applyYouAge'", TextView.class);
    target.applyIdName = Utils.findRequiredViewAsType(source, R.id.apply_id_name, "field 'applyIdName'", MyEditText.class);
    target.applyAge = Utils.findRequiredViewAsType(source, R.id.apply_age, "field 'applyAge'", Spinner.class);
    // Views that also take clicks are looked up and cast in two steps so that the plain view can
    // be kept for unbind.
    view = Utils.findRequiredView(source, R.id.apply_famale, "field 'applyFamale' and method 'onClick'");
    target.applyFamale = Utils.castView(view, R.id.apply_famale, "field 'applyFamale'", ImageButton.class);
    famaleClickView = view;
    // Every click listener forwards the clicked view to the same onClick, which dispatches on view
    // id, and the debouncing drops a repeat click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.apply_male, "field 'applyMale' and method 'onClick'");
    target.applyMale = Utils.castView(view, R.id.apply_male, "field 'applyMale'", ImageButton.class);
    maleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.applyIdEmail = Utils.findRequiredViewAsType(source, R.id.apply_id_email, "field 'applyIdEmail'", MyEditText.class);
    target.applyIdWchat = Utils.findRequiredViewAsType(source, R.id.apply_id_wchat, "field 'applyIdWchat'", MyEditText.class);
    target.applyIdAddress = Utils.findRequiredViewAsType(source, R.id.apply_id_address, "field 'applyIdAddress'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.apply_btn_commit, "field 'applyBtnCommit' and method 'onClick'");
    target.applyBtnCommit = Utils.castView(view, R.id.apply_btn_commit, "field 'applyBtnCommit'", Button.class);
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only and get no listeners.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.applyInfoTitle = Utils.findRequiredViewAsType(source, R.id.apply_id_info_title, "field 'applyInfoTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyMemberShipActivity target = this.target;
    // Clearing the target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyHeadImg = null;
    target.applyYouAge = null;
    target.applyIdName = null;
    target.applyAge = null;
    target.applyFamale = null;
    target.applyMale = null;
    target.applyIdEmail = null;
    target.applyIdWchat = null;
    target.applyIdAddress = null;
    target.applyBtnCommit = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.applyInfoTitle = null;

    // Removing the listeners stops them from keeping a reference to the activity through the
    // captured target.
    famaleClickView.setOnClickListener(null);
    famaleClickView = null;
    maleClickView.setOnClickListener(null);
    maleClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
  }
}
