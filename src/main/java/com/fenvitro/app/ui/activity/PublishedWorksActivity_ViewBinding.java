/*
 * Connects the layout's views to the fields of PublishedWorksActivity and routes clicks on six of
 * them to its onClick. The constructor looks each view up by id in the source view and casts it to
 * the field's type. For the six click targets it also keeps the view, so that unbind can later
 * detach the listener. unbind must run at most once: it nulls the target, every bound field and
 * every listener, and a second call throws IllegalStateException.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.TagCloudView;

public class PublishedWorksActivity_ViewBinding implements Unbinder {
  private PublishedWorksActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners.
   */
  private View titleBackView;
  private View publishedXiyiView;
  private View publishedXiyi2View;
  private View publishedWorksCheckAgreementView;
  private View publishedCancelView;
  private View titleRightButtonView;

  @UiThread
  public PublishedWorksActivity_ViewBinding(PublishedWorksActivity target) {
    // Uses the window's decor view as the root that is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedWorksActivity_ViewBinding(final PublishedWorksActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the source tree,
    // and its message uses the description string. Every listed id must therefore exist in the
    // layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled. Otherwise it forwards the clicked view to the activity's onClick, which
    // switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one call.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.publishedWorksHittext = Utils.findRequiredViewAsType(source, R.id.published_works_hittext, "field 'publishedWorksHittext'", TextView.class);
    target.publishedWorksTitletext = Utils.findRequiredViewAsType(source, R.id.published_works_titletext, "field 'publishedWorksTitletext'", EditText.class);
    target.publishedWorksLablehittext = Utils.findRequiredViewAsType(source, R.id.published_works_lablehittext, "field 'publishedWorksLablehittext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.published_xiyi, "field 'published_xiyi' and method 'onClick'");
    target.published_xiyi = Utils.castView(view, R.id.published_xiyi, "field 'published_xiyi'", TextView.class);
    publishedXiyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.published_xiyi2, "field 'published_xiyi2' and method 'onClick'");
    target.published_xiyi2 = Utils.castView(view, R.id.published_xiyi2, "field 'published_xiyi2'", TextView.class);
    publishedXiyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutLableKey = Utils.findRequiredViewAsType(source, R.id.layout_lable_key, "field 'layoutLableKey'", TagCloudView.class);
    // The checkbox gets a click listener in addition to the change listener the activity installs,
    // and onClick ignores its id.
    view = Utils.findRequiredView(source, R.id.published_works_check_agreement, "field 'publishedWorksCheckAgreement' and method 'onClick'");
    target.publishedWorksCheckAgreement = Utils.castView(view, R.id.published_works_check_agreement, "field 'publishedWorksCheckAgreement'", CheckBox.class);
    publishedWorksCheckAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.published_cancel, "field 'publishedCancel' and method 'onClick'");
    target.publishedCancel = Utils.castView(view, R.id.published_cancel, "field 'publishedCancel'", TextView.class);
    publishedCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishedWorksButtonll = Utils.findRequiredViewAsType(source, R.id.published_works_buttonll, "field 'publishedWorksButtonll'", LinearLayout.class);
    target.publishedWorksBottomrl = Utils.findRequiredViewAsType(source, R.id.published_works_bottomrl, "field 'publishedWorksBottomrl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_right_button, "field 'titleRightButton' and method 'onClick'");
    target.titleRightButton = Utils.castView(view, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    titleRightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishedWorksLabletitletext = Utils.findRequiredViewAsType(source, R.id.published_works_labletitletext, "field 'publishedWorksLabletitletext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedWorksActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views; any use of these fields after
    // unbind meets null.
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.publishedWorksHittext = null;
    target.publishedWorksTitletext = null;
    target.publishedWorksLablehittext = null;
    target.published_xiyi = null;
    target.published_xiyi2 = null;
    target.layoutLableKey = null;
    target.publishedWorksCheckAgreement = null;
    target.publishedCancel = null;
    target.publishedWorksButtonll = null;
    target.publishedWorksBottomrl = null;
    target.titleRightButton = null;
    target.publishedWorksLabletitletext = null;

    // Removing the listeners breaks the path from the views back to this binding and the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    publishedXiyiView.setOnClickListener(null);
    publishedXiyiView = null;
    publishedXiyi2View.setOnClickListener(null);
    publishedXiyi2View = null;
    publishedWorksCheckAgreementView.setOnClickListener(null);
    publishedWorksCheckAgreementView = null;
    publishedCancelView.setOnClickListener(null);
    publishedCancelView = null;
    titleRightButtonView.setOnClickListener(null);
    titleRightButtonView = null;
  }
}
