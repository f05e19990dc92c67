/*
 * Binds the three views of CommonHintDialog's layout, a hint TextView and left and right Buttons,
 * into the dialog's fields, and clears them again in unbind. Binding has to run after the dialog's
 * content view is set, because every view is looked up by id under the source view.
 */
package com.fenvitro.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class CommonHintDialog_ViewBinding implements Unbinder {
  private CommonHintDialog target;

  @UiThread
  public CommonHintDialog_ViewBinding(CommonHintDialog target) {
    // Uses the window's decor view as the lookup root, so any id inside the dialog's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonHintDialog_ViewBinding(CommonHintDialog target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field description if the id is missing or the view has
    // another type, so a field is never left null.
    target.dialogTextHint = Utils.findRequiredViewAsType(source, R.id.dialog_text_hint, "field 'dialogTextHint'", TextView.class);
    target.dialogBtnLeft = Utils.findRequiredViewAsType(source, R.id.dialog_btn_left, "field 'dialogBtnLeft'", Button.class);
    target.dialogBtnRight = Utils.findRequiredViewAsType(source, R.id.dialog_btn_right, "field 'dialogBtnRight'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonHintDialog target = this.target;
    // unbind works only once: target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTextHint = null;
    target.dialogBtnLeft = null;
    target.dialogBtnRight = null;
  }
}
