/*
 * Wires NewEventActivity to its layout. bind finds the close button, the event image and the see
 * button by id and stores each on the activity. It also routes clicks on both buttons to the
 * activity's onClick. unbind clears all three fields.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class NewEventActivity$$ViewBinder<T extends com.fenvitro.app.ui.activity.NewEventActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.event_active_close, "field 'eventActiveClose' and method 'onClick'");
    target.eventActiveClose = finder.castView(view, R.id.event_active_close, "field 'eventActiveClose'");
    // ButterKnife's DebouncingOnClickListener drops a click that comes too soon after another,
    // then hands the pressed view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.event_active_img, "field 'eventActiveImg'");
    target.eventActiveImg = finder.castView(view, R.id.event_active_img, "field 'eventActiveImg'");
    view = finder.findRequiredView(source, R.id.event_active_see, "field 'eventActiveSee' and method 'onClick'");
    target.eventActiveSee = finder.castView(view, R.id.event_active_see, "field 'eventActiveSee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clearing the fields means the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.eventActiveClose = null;
    target.eventActiveImg = null;
    target.eventActiveSee = null;
  }
}
