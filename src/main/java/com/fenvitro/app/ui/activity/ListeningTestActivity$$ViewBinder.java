/*
 * Wires the listening-test screen's views into its activity. bind looks up nine views by id, casts
 * each one to its field's type and stores it on the target, and gives the three buttons listeners
 * that forward to the activity's onClick. unbind clears the same nine fields. The binder writes
 * the activity's package-private fields directly, so it has to share the activity's package.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvitro.app.R;

/**
 * ButterKnife.bind finds this class by the activity's class name followed by $$ViewBinder, so the
 * name and package must follow the activity's.
 */
public class ListeningTestActivity$$ViewBinder<T extends ListeningTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an error naming the description string when the id is absent, and
    // castView does the same when the view has the wrong type. A layout change therefore shows up
    // here at bind time, not later as a null field.
    view = finder.findRequiredView(source, R.id.recording_listen_test, "field 'recordingListenTest'");
    target.recordingListenTest = (TextView) finder.castView(view, R.id.recording_listen_test, "field 'recordingListenTest'");
    view = finder.findRequiredView(source, R.id.record_seek_bar, "field 'recordSeekBar'");
    target.recordSeekBar = (SeekBar) finder.castView(view, R.id.record_seek_bar, "field 'recordSeekBar'");
    view = finder.findRequiredView(source, R.id.recording_listen_start, "field 'recordingListenStart'");
    target.recordingListenStart = (TextView) finder.castView(view, R.id.recording_listen_start, "field 'recordingListenStart'");
    view = finder.findRequiredView(source, R.id.recording_listen_end, "field 'recordingListenEnd'");
    target.recordingListenEnd = (TextView) finder.castView(view, R.id.recording_listen_end, "field 'recordingListenEnd'");
    view = finder.findRequiredView(source, R.id.recording_listen_play, "field 'recordingListenPlay'");
    target.recordingListenPlay = (LinearLayout) finder.castView(view, R.id.recording_listen_play, "field 'recordingListenPlay'");
    view = finder.findRequiredView(source, R.id.reading_file_name, "field 'readingFileName'");
    target.readingFileName = (TextView) finder.castView(view, R.id.reading_file_name, "field 'readingFileName'");
    view = finder.findRequiredView(source, R.id.recording_btn_re_recording, "field 'recordingBtnReRecording' and method 'onClick'");
    target.recordingBtnReRecording = (Button) finder.castView(view, R.id.recording_btn_re_recording, "field 'recordingBtnReRecording'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap calls onClick once. Each of the three buttons gets its own
    // listener, but all reach the same onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.recording_btn_continue, "field 'recordingBtnContinue' and method 'onClick'");
    target.recordingBtnContinue = (Button) finder.castView(view, R.id.recording_btn_continue, "field 'recordingBtnContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.recording_btn_complete, "field 'recordingBtnComplete' and method 'onClick'");
    target.recordingBtnComplete = (Button) finder.castView(view, R.id.recording_btn_complete, "field 'recordingBtnComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.recordingListenTest = null;
    target.recordSeekBar = null;
    target.recordingListenStart = null;
    target.recordingListenEnd = null;
    target.recordingListenPlay = null;
    target.readingFileName = null;
    target.recordingBtnReRecording = null;
    target.recordingBtnContinue = null;
    target.recordingBtnComplete = null;
  }
}
