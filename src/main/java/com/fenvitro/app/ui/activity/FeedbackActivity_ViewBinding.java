/*
 * Binds FeedbackActivity's title bar, message box, commit button and contact views from its
 * window. Clicks on the back image and on the commit button both go to the same onClick(View),
 * which tells them apart by id. The two view fields hold those clickable views so unbind can
 * remove their listeners after nulling the activity's fields.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View view2131232311;

  private View view2131232282;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // Uses the decor view as the root, so this constructor is valid only after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type makes findRequiredView or castView throw
    // IllegalStateException, with the description string in the message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131232311 = view;
    // Debounced so a quick double tap does not trigger onClick twice; the view is passed on for
    // the id switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.suggestIdContent = Utils.findRequiredViewAsType(source, R.id.suggest_id_content, "field 'suggestIdContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.suggest_id_commit, "field 'suggestIdCommit' and method 'onClick'");
    target.suggestIdCommit = Utils.castView(view, R.id.suggest_id_commit, "field 'suggestIdCommit'", Button.class);
    view2131232282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feedbackContactInfo = Utils.findRequiredViewAsType(source, R.id.feedback_contact_info, "field 'feedbackContactInfo'", EditText.class);
    target.feedbackContactTxt = Utils.findRequiredViewAsType(source, R.id.feedback_contact_txt, "field 'feedbackContactTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // Guards against unbinding twice, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.suggestIdContent = null;
    target.suggestIdCommit = null;
    target.feedbackContactInfo = null;
    target.feedbackContactTxt = null;

    // Listeners are removed so the stored views no longer call into the activity.
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
    view2131232282.setOnClickListener(null);
    view2131232282 = null;
  }
}
