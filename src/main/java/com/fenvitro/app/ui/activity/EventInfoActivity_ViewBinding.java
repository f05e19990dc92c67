/*
 * Fills EventInfoActivity's five text fields and commit button from its window and forwards
 * commit-button clicks to the activity's no-argument onClick; unbind clears those fields and
 * removes the stored button's listener.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class EventInfoActivity_ViewBinding implements Unbinder {
  private EventInfoActivity target;

  private View view2131231124;

  @UiThread
  public EventInfoActivity_ViewBinding(EventInfoActivity target) {
    // Searches from the decor view, so it must run after the activity's layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventInfoActivity_ViewBinding(final EventInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in the message, if the id is
    // absent or the view is not an EditText.
    target.eventUserName = Utils.findRequiredViewAsType(source, R.id.event_user_name, "field 'eventUserName'", EditText.class);
    target.eventNickName = Utils.findRequiredViewAsType(source, R.id.event_nick_name, "field 'eventNickName'", EditText.class);
    target.eventPhone = Utils.findRequiredViewAsType(source, R.id.event_phone, "field 'eventPhone'", EditText.class);
    target.eventEmail = Utils.findRequiredViewAsType(source, R.id.event_email, "field 'eventEmail'", EditText.class);
    target.eventCity = Utils.findRequiredViewAsType(source, R.id.event_city, "field 'eventCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.event_btn_commit, "field 'eventBtnCommit' and method 'onClick'");
    target.eventBtnCommit = Utils.castView(view, R.id.event_btn_commit, "field 'eventBtnCommit'", Button.class);
    view2131231124 = view;
    // The click is debounced, and the clicked view is dropped because the target method takes no
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventInfoActivity target = this.target;
    // A binding clears only once; calling unbind again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventUserName = null;
    target.eventNickName = null;
    target.eventPhone = null;
    target.eventEmail = null;
    target.eventCity = null;
    target.eventBtnCommit = null;

    view2131231124.setOnClickListener(null);
    view2131231124 = null;
  }
}
