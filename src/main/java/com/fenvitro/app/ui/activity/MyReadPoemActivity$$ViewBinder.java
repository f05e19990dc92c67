/*
 * Connects MyReadPoemActivity to its layout: bind finds the required row container by id, casts it
 * and stores it on the activity, and unbind clears that field.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.fenvitro.app.R;

public class MyReadPoemActivity$$ViewBinder<T extends com.fenvitro.app.ui.activity.MyReadPoemActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.native_viedo_lay, "field 'nativeViedoLay'");
    target.nativeViedoLay = finder.castView(view, R.id.native_viedo_lay, "field 'nativeViedoLay'");
  }

  /**
   * Clearing the field means the activity no longer holds the container view after unbinding.
   */
  @Override public void unbind(T target) {
    target.nativeViedoLay = null;
  }
}
