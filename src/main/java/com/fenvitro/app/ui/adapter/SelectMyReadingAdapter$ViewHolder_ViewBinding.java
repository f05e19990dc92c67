/*
 * Fills the title, time, poem and play-icon fields of a SelectMyReadingAdapter.ViewHolder from a
 * row view, and later clears them. The holder's constructor reaches it through ButterKnife.bind.
 * unbind may run only once.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class SelectMyReadingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMyReadingAdapter.ViewHolder target;

  @UiThread
  public SelectMyReadingAdapter$ViewHolder_ViewBinding(SelectMyReadingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_selectworkslist lacks the id or holds a view of another type.
    target.selecworksTitle = Utils.findRequiredViewAsType(source, R.id.selecworks_title, "field 'selecworksTitle'", TextView.class);
    target.selectworksTime = Utils.findRequiredViewAsType(source, R.id.selectworks_time, "field 'selectworksTime'", TextView.class);
    target.selectworksPoem = Utils.findRequiredViewAsType(source, R.id.selectworks_poem, "field 'selectworksPoem'", TextView.class);
    target.selectworksPlay = Utils.findRequiredViewAsType(source, R.id.selectworks_play, "field 'selectworksPlay'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMyReadingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is nulled before the fields so that a repeated unbind fails at the check above instead
    // of silently running twice.
    this.target = null;

    target.selecworksTitle = null;
    target.selectworksTime = null;
    target.selectworksPoem = null;
    target.selectworksPlay = null;
  }
}
