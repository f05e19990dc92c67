/*
 * Connects ExportTeamActivity to its window. The constructor fills the text view and the three
 * title-bar fields and routes back-image clicks to the activity's onClick, which takes no view
 * argument; unbind nulls the fields and detaches that listener.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class ExportTeamActivity_ViewBinding implements Unbinder {
  private ExportTeamActivity target;

  private View view2131232311;

  @UiThread
  public ExportTeamActivity_ViewBinding(ExportTeamActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExportTeamActivity_ViewBinding(final ExportTeamActivity target, View source) {
    this.target = target;

    View view;
    target.exportTeamTv = Utils.findRequiredViewAsType(source, R.id.export_team_tv, "field 'exportTeamTv'", TextView.class);
    // findRequiredView throws IllegalStateException with the given description if the id is
    // missing, and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExportTeamActivity target = this.target;
    // Throws on a second call because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exportTeamTv = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;

    view2131232311.setOnClickListener(null);
    view2131232311 = null;
  }
}
