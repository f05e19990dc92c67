/*
 * Binds the ten views of OrderColumnActivity's layout to its fields and clears them again on
 * unbind. The constructor finds each id under the source view and casts it to the field's type. No
 * click listeners are set here, since the activity wires its own. unbind nulls the same fields and
 * may run only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class OrderColumnActivity_ViewBinding implements Unbinder {
  private OrderColumnActivity target;

  @UiThread
  public OrderColumnActivity_ViewBinding(OrderColumnActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderColumnActivity_ViewBinding(OrderColumnActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the quoted field
    // name appears in the message.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", ImageButton.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", ImageView.class);
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
    target.orderListView = Utils.findRequiredViewAsType(source, R.id.order_xlistview, "field 'orderListView'", NXListViewNO.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderColumnActivity target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleClose = null;
    target.titleSearch = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.titleRightButton = null;
    target.titleBottomView = null;
    target.orderListView = null;
  }
}
