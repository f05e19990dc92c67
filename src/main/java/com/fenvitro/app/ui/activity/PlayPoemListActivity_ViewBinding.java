/*
 * Attaches a PlayPoemListActivity's view fields to the views found by id under a root view, and
 * sends clicks on the back button and the play-type button to the activity's onClick. The
 * constructor does every lookup and registers both listeners. unbind undoes this once: it nulls
 * the fields and detaches the listeners, and a second call throws IllegalStateException.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class PlayPoemListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private PlayPoemListActivity target;

  /**
   * Kept only so unbind can remove this view's click listener after the field on the activity has
   * been cleared.
   */
  private View view2131232311;

  private View view2131231709;

  @UiThread
  public PlayPoemListActivity_ViewBinding(PlayPoemListActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole window
    // hierarchy can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayPoemListActivity_ViewBinding(final PlayPoemListActivity target, View source) {
    this.target = target;

    View view;
    target.activityTitle = Utils.findRequiredView(source, R.id.activity_title, "field 'activityTitle'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // findRequiredView fails when the id is absent, and the message names both the field and the
    // click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131232311 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.commonDataXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'commonDataXlistview'", NXListViewNO.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
    target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayPoemListActivity target = this.target;
    // The target is nulled just below, so a second unbind lands here instead of touching the
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityTitle = null;
    target.line = null;
    target.titleBack = null;
    target.titleRight = null;
    target.titleText = null;
    target.commonDataXlistview = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;
    target.play_type = null;

    // Listeners are removed before the references are dropped, so these views stop holding
    // listeners that point back at the activity.
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
  }
}
