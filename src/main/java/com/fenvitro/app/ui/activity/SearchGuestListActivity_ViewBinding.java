/*
 * Connects SearchGuestListActivity's @BindView fields and its @OnClick method to the views under a
 * root, and reverses this in unbind. The constructor finds each id and assigns the view to the
 * matching activity field. For title_back and play_type it also keeps a private handle and adds a
 * listener that forwards clicks to onClick. unbind may run once: it nulls the fields, then
 * detaches both listeners through the handles.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SearchGuestListActivity_ViewBinding implements Unbinder {
  private SearchGuestListActivity target;

  /**
   * Private handles outlive the nulled activity fields so that unbind can still detach the
   * listeners; this one holds title_back and the next one holds play_type.
   */
  private View view2131232311;

  private View view2131231709;

  /**
   * Searches the whole window through the decor view, so the content view must be set before
   * binding.
   */
  @UiThread
  public SearchGuestListActivity_ViewBinding(SearchGuestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGuestListActivity_ViewBinding(final SearchGuestListActivity target, View source) {
    this.target = target;

    View view;
    // activity_title and line are declared as plain View fields, so they need no cast.
    target.activity_title = Utils.findRequiredView(source, R.id.activity_title, "field 'activity_title'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_type, "field 'playType' and method 'onClick'");
    target.playType = Utils.castView(view, R.id.play_type, "field 'playType'", ImageButton.class);
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must place NXListViewNO at this id, or the typed lookup throws.
    target.commonDataXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'commonDataXlistview'", NXListViewNO.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGuestListActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_title = null;
    target.line = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.commonDataXlistview = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;

    view2131232311.setOnClickListener(null);
    view2131232311 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
  }
}
