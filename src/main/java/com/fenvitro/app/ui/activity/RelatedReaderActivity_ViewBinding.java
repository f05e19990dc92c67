/*
 * Fills RelatedReaderActivity's annotated view fields by looking up each id in a source view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * the source. A binding can be unbound once; a second unbind throws.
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
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class RelatedReaderActivity_ViewBinding implements Unbinder {
  private RelatedReaderActivity target;

  @UiThread
  public RelatedReaderActivity_ViewBinding(RelatedReaderActivity target) {
    // Passes the whole window's decor view, so the content view must already be set when binding
    // happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelatedReaderActivity_ViewBinding(RelatedReaderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageButton.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", ImageView.class);
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'mXListView'", NXListViewNO.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
    // Plain View lookup with no cast, because the field is declared as View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedReaderActivity target = this.target;
    // The first unbind sets target to null, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's view references. The constructor added no
    // listeners, so nothing else needs undoing.
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.titleRightButton = null;
    target.mXListView = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;
    target.line = null;
  }
}
