package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class Search_ResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Search_ResultAdapter.ViewHolder target;

  @UiThread
  public Search_ResultAdapter$ViewHolder_ViewBinding(Search_ResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fills the four ViewHolder fields from a row view. Each lookup requires the id to exist and
    // to be of the given type.
    target.recommendItemImg = Utils.findRequiredViewAsType(source, R.id.recommend_item_img, "field 'recommendItemImg'", SimpleDraweeView.class);
    target.recommendItemTitle = Utils.findRequiredViewAsType(source, R.id.recommend_item_title, "field 'recommendItemTitle'", TextView.class);
    target.recommendItemAuthor = Utils.findRequiredViewAsType(source, R.id.recommend_item_author, "field 'recommendItemAuthor'", TextView.class);
    target.recommendItemDesc = Utils.findRequiredViewAsType(source, R.id.recommend_item_desc, "field 'recommendItemDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Search_ResultAdapter.ViewHolder target = this.target;
    // unbind may run only once. A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field resets, so the check above holds on any later call.
    this.target = null;

    target.recommendItemImg = null;
    target.recommendItemTitle = null;
    target.recommendItemAuthor = null;
    target.recommendItemDesc = null;
  }
}
