/*
 * Finds FirstMyFavoriteActivity's root LinearLayout in its window and stores it in
 * rootMyFavoriteFirst; unbind clears it.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class FirstMyFavoriteActivity_ViewBinding implements Unbinder {
  private FirstMyFavoriteActivity target;

  @UiThread
  public FirstMyFavoriteActivity_ViewBinding(FirstMyFavoriteActivity target) {
    // The decor view is the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstMyFavoriteActivity_ViewBinding(FirstMyFavoriteActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the id is absent or the view is not a LinearLayout.
    target.rootMyFavoriteFirst = Utils.findRequiredViewAsType(source, R.id.root_my_favorite_first, "field 'rootMyFavoriteFirst'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstMyFavoriteActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootMyFavoriteFirst = null;
  }
}
