/*
 * Connects a RecordingActivity instance to the views of its layout and sends their taps back to
 * it. bind takes 25 resource ids in turn. For each one it finds the view under source, casts it to
 * the type of the matching activity field and stores it there. For 11 of those views it also
 * installs a click listener that forwards to the activity's single onClick(View). unbind later
 * nulls all 25 fields, so the fields are usable only between the two calls.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvitro.app.R;

/**
 * The bound T lets one binder serve RecordingActivity or any subclass, since it touches only
 * fields and the onClick method declared there.
 */
public class RecordingActivity$$ViewBinder<T extends com.fenvitro.app.ui.activity.RecordingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup must succeed: findRequiredView fails, using the description text that names the
   * field (and method), if the id is absent under source. Renaming an id in the layout without
   * changing the activity's annotation therefore breaks binding at runtime rather than leaving a
   * field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only for error messages; castView reuses it to report a view
    // whose class does not match the field's declared type.
    view = finder.findRequiredView(source, R.id.record_btn_add_poems, "field 'recordBtnAddPoems' and method 'onClick'");
    target.recordBtnAddPoems = finder.castView(view, R.id.record_btn_add_poems, "field 'recordBtnAddPoems'");
    // DebouncingOnClickListener ignores a second click that arrives before the main thread has
    // finished handling the first. A quick double tap on the record button therefore reaches
    // onClick once, instead of starting and at once stopping recording.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener delegates to the same onClick, which dispatches on the view id, so a new
        // clickable view has an effect only if onClick has a case for its id.
        target.onClick(p0);
      }
    });
    // Views without a listener are bound for field access only; the activity sets their text,
    // visibility, typeface or image directly.
    view = finder.findRequiredView(source, R.id.record_lrc_view, "field 'recordLrcView'");
    target.recordLrcView = finder.castView(view, R.id.record_lrc_view, "field 'recordLrcView'");
    view = finder.findRequiredView(source, R.id.record_rl_poems, "field 'recordRlPoems'");
    target.recordRlPoems = finder.castView(view, R.id.record_rl_poems, "field 'recordRlPoems'");
    view = finder.findRequiredView(source, R.id.recording_text_select, "field 'recordingTextSelect' and method 'onClick'");
    target.recordingTextSelect = finder.castView(view, R.id.recording_text_select, "field 'recordingTextSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_rl_audio, "field 'recordRlAudio'");
    target.recordRlAudio = finder.castView(view, R.id.record_rl_audio, "field 'recordRlAudio'");
    view = finder.findRequiredView(source, R.id.record_view_img, "field 'recordViewImg'");
    target.recordViewImg = finder.castView(view, R.id.record_view_img, "field 'recordViewImg'");
    view = finder.findRequiredView(source, R.id.record_text_time, "field 'recordTextTime'");
    target.recordTextTime = finder.castView(view, R.id.record_text_time, "field 'recordTextTime'");
    view = finder.findRequiredView(source, R.id.record_rl_spectrum, "field 'recordRlSpectrum'");
    target.recordRlSpectrum = finder.castView(view, R.id.record_rl_spectrum, "field 'recordRlSpectrum'");
    view = finder.findRequiredView(source, R.id.record_btn_listen, "field 'recordBtnListen' and method 'onClick'");
    target.recordBtnListen = finder.castView(view, R.id.record_btn_listen, "field 'recordBtnListen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_btn_record, "field 'recordBtnRecord' and method 'onClick'");
    target.recordBtnRecord = finder.castView(view, R.id.record_btn_record, "field 'recordBtnRecord'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_btn_save, "field 'recordBtnSave' and method 'onClick'");
    target.recordBtnSave = finder.castView(view, R.id.record_btn_save, "field 'recordBtnSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.record_sfv, "field 'recordSfv'");
    target.recordSfv = finder.castView(view, R.id.record_sfv, "field 'recordSfv'");
    // The overlay container itself gets a listener, and the activity treats its id as a request to
    // hide the overlay and stop playback.
    view = finder.findRequiredView(source, R.id.layout_recordover, "field 'layoutRecordover' and method 'onClick'");
    target.layoutRecordover = finder.castView(view, R.id.layout_recordover, "field 'layoutRecordover'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_recording_listen_play, "field 'layoutRecordingListenPlay'");
    target.layoutRecordingListenPlay = finder.castView(view, R.id.layout_recording_listen_play, "field 'layoutRecordingListenPlay'");
    view = finder.findRequiredView(source, R.id.recording_listen_test, "field 'recordingListenTest'");
    target.recordingListenTest = finder.castView(view, R.id.recording_listen_test, "field 'recordingListenTest'");
    view = finder.findRequiredView(source, R.id.record_seek_bar, "field 'recordSeekBar'");
    target.recordSeekBar = finder.castView(view, R.id.record_seek_bar, "field 'recordSeekBar'");
    view = finder.findRequiredView(source, R.id.recording_listen_start, "field 'recordingListenStart'");
    target.recordingListenStart = finder.castView(view, R.id.recording_listen_start, "field 'recordingListenStart'");
    view = finder.findRequiredView(source, R.id.recording_listen_end, "field 'recordingListenEnd'");
    target.recordingListenEnd = finder.castView(view, R.id.recording_listen_end, "field 'recordingListenEnd'");
    // The play button in the listen panel gets a listener, while the seek bar and the time labels
    // around it do not; those are handed to Player by the activity instead.
    view = finder.findRequiredView(source, R.id.recording_listen_play_imgbtn, "field 'recordingListenPlayImgbtn' and method 'onClick'");
    target.recordingListenPlayImgbtn = finder.castView(view, R.id.recording_listen_play_imgbtn, "field 'recordingListenPlayImgbtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_recording_save, "field 'layoutRecordingSave'");
    target.layoutRecordingSave = finder.castView(view, R.id.layout_recording_save, "field 'layoutRecordingSave'");
    view = finder.findRequiredView(source, R.id.reading_file_name, "field 'readingFileName'");
    target.readingFileName = finder.castView(view, R.id.reading_file_name, "field 'readingFileName'");
    view = finder.findRequiredView(source, R.id.recordlisten_btn_re_recording, "field 'recordlistenBtnReRecording' and method 'onClick'");
    target.recordlistenBtnReRecording = finder.castView(view, R.id.recordlisten_btn_re_recording, "field 'recordlistenBtnReRecording'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recordlisten_btn_continue, "field 'recordlistenBtnContinue' and method 'onClick'");
    target.recordlistenBtnContinue = finder.castView(view, R.id.recordlisten_btn_continue, "field 'recordlistenBtnContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recordover_btn_continue, "field 'recordoverBtnContinue' and method 'onClick'");
    target.recordoverBtnContinue = finder.castView(view, R.id.recordover_btn_continue, "field 'recordoverBtnContinue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recordover_btn_complete, "field 'recordoverBtnComplete' and method 'onClick'");
    target.recordoverBtnComplete = finder.castView(view, R.id.recordover_btn_complete, "field 'recordoverBtnComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the 25 view references so the activity no longer holds them; the click listeners set in
   * bind stay attached to the views themselves, and any field access after this call yields null.
   */
  @Override
  public void unbind(T target) {
    target.recordBtnAddPoems = null;
    target.recordLrcView = null;
    target.recordRlPoems = null;
    target.recordingTextSelect = null;
    target.recordRlAudio = null;
    target.recordViewImg = null;
    target.recordTextTime = null;
    target.recordRlSpectrum = null;
    target.recordBtnListen = null;
    target.recordBtnRecord = null;
    target.recordBtnSave = null;
    target.recordSfv = null;
    target.layoutRecordover = null;
    target.layoutRecordingListenPlay = null;
    target.recordingListenTest = null;
    target.recordSeekBar = null;
    target.recordingListenStart = null;
    target.recordingListenEnd = null;
    target.recordingListenPlayImgbtn = null;
    target.layoutRecordingSave = null;
    target.readingFileName = null;
    target.recordlistenBtnReRecording = null;
    target.recordlistenBtnContinue = null;
    target.recordoverBtnContinue = null;
    target.recordoverBtnComplete = null;
  }
}
