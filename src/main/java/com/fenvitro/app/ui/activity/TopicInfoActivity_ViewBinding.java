/*
 * Looks up seven views of the topic detail screen under a source view, stores them in the
 * activity's fields, and clears them again in unbind. Each lookup fails with an exception naming
 * the field if the id is missing or the view has another type.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class TopicInfoActivity_ViewBinding implements Unbinder {
  private TopicInfoActivity target;

  @UiThread
  public TopicInfoActivity_ViewBinding(TopicInfoActivity target) {
    // The decor view covers the whole window, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopicInfoActivity_ViewBinding(TopicInfoActivity target, View source) {
    this.target = target;

    target.featureSdvImg = Utils.findRequiredViewAsType(source, R.id.feature_sdv_img, "field 'featureSdvImg'", SimpleDraweeView.class);
    target.featureTvContent = Utils.findRequiredViewAsType(source, R.id.feature_tv_content, "field 'featureTvContent'", TextView.class);
    target.featureTvPoemName = Utils.findRequiredViewAsType(source, R.id.feature_tv_poem_name, "field 'featureTvPoemName'", TextView.class);
    target.featureListPoemInfo = Utils.findRequiredViewAsType(source, R.id.feature_list_poem_info, "field 'featureListPoemInfo'", LinearLayout.class);
    target.featureTvPoemEvent = Utils.findRequiredViewAsType(source, R.id.feature_tv_poem_event, "field 'featureTvPoemEvent'", TextView.class);
    target.featureListEventName = Utils.findRequiredViewAsType(source, R.id.feature_list_event_name, "field 'featureListEventName'", LinearLayout.class);
    target.layoutEvent = Utils.findRequiredViewAsType(source, R.id.layout_event, "field 'layoutEvent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicInfoActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.featureSdvImg = null;
    target.featureTvContent = null;
    target.featureTvPoemName = null;
    target.featureListPoemInfo = null;
    target.featureTvPoemEvent = null;
    target.featureListEventName = null;
    target.layoutEvent = null;
  }
}
