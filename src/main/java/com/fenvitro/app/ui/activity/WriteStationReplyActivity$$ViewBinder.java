/*
 * Binds the reply screen's views to the activity's fields and wires eight of them to one click
 * handler. bind looks up each view by id in source, casts it to the field's type and stores it on
 * the target. Clickable views get a debouncing listener that forwards the clicked View to
 * target.onClick, which tells them apart by id. unbind clears the same fields, so bind must run
 * before any field is read, and unbind after the last use.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvitro.app.R;

/**
 * The type bound T is the activity, so the shared onClick and the package-private view fields can
 * be reached directly.
 */
public class WriteStationReplyActivity$$ViewBinder<T extends com.fenvitro.app.ui.activity.WriteStationReplyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so a layout without one of these ids makes bind fail instead of leaving
   * a null field. The quoted description string names the field and, where present, the method,
   * and ButterKnife puts it in the error text for that failure.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each assignment replaces the previous view once it has
    // been stored and, where needed, given a listener.
    View view;
    // findRequiredView looks the id up in source and fails with the description if it is absent.
    // castView then converts the result to the field's declared type, here ImageButton.
    view = finder.findRequiredView(source, R.id.writenote_close, "field 'writenoteClose' and method 'onClick'");
    target.writenoteClose = finder.castView(view, R.id.writenote_close, "field 'writenoteClose'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on
      // the next main-thread pass, so a double tap runs doClick once.
      @Override
      public void doClick(
        View p0
      ) {
        // Every listener in this method forwards to the same onClick, which picks an action by the
        // view's id.
        target.onClick(p0);
      }
    });
    // The release view is bound as a TextView, so castView succeeds whenever the view with this id
    // is a TextView.
    view = finder.findRequiredView(source, R.id.writenote_release, "field 'writenoteRelease' and method 'onClick'");
    target.writenoteRelease = finder.castView(view, R.id.writenote_release, "field 'writenoteRelease'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Views from here to writestationAddmypoem are only stored and get no listener.
    view = finder.findRequiredView(source, R.id.writenote_top, "field 'writenoteTop'");
    target.writenoteTop = finder.castView(view, R.id.writenote_top, "field 'writenoteTop'");
    view = finder.findRequiredView(source, R.id.writenote_bottom_img, "field 'writenoteBottomImg'");
    target.writenoteBottomImg = finder.castView(view, R.id.writenote_bottom_img, "field 'writenoteBottomImg'");
    view = finder.findRequiredView(source, R.id.writestation_addmypoem, "field 'writestationAddmypoem'");
    target.writestationAddmypoem = finder.castView(view, R.id.writestation_addmypoem, "field 'writestationAddmypoem'");
    // The select row and layout_mypoem both open the same picker in onClick.
    view = finder.findRequiredView(source, R.id.writenote_ll_select, "field 'writenoteLlSelect' and method 'onClick'");
    target.writenoteLlSelect = finder.castView(view, R.id.writenote_ll_select, "field 'writenoteLlSelect'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.writestation_playmypoem, "field 'writestationPlaymypoem' and method 'onClick'");
    target.writestationPlaymypoem = finder.castView(view, R.id.writestation_playmypoem, "field 'writestationPlaymypoem'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The time and name labels are filled from the chosen recording in onActivityResult.
    view = finder.findRequiredView(source, R.id.writestation_mypoemtime, "field 'writestationMypoemtime'");
    target.writestationMypoemtime = finder.castView(view, R.id.writestation_mypoemtime, "field 'writestationMypoemtime'");
    view = finder.findRequiredView(source, R.id.writestation_mypoemname, "field 'writestationMypoemname'");
    target.writestationMypoemname = finder.castView(view, R.id.writestation_mypoemname, "field 'writestationMypoemname'");
    view = finder.findRequiredView(source, R.id.layout_mypoem, "field 'layoutMypoem' and method 'onClick'");
    target.layoutMypoem = finder.castView(view, R.id.layout_mypoem, "field 'layoutMypoem'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.writenote_time, "field 'writenoteTime'");
    target.writenoteTime = finder.castView(view, R.id.writenote_time, "field 'writenoteTime'");
    view = finder.findRequiredView(source, R.id.writenote_authordesc, "field 'writenoteAuthordesc'");
    target.writenoteAuthordesc = finder.castView(view, R.id.writenote_authordesc, "field 'writenoteAuthordesc'");
    view = finder.findRequiredView(source, R.id.writenote_authorname, "field 'writenoteAuthorname'");
    target.writenoteAuthorname = finder.castView(view, R.id.writenote_authorname, "field 'writenoteAuthorname'");
    // writenoteAuthorimg is cast to SimpleDraweeView, so the layout must use that view class for
    // this id.
    view = finder.findRequiredView(source, R.id.writenote_authorimg, "field 'writenoteAuthorimg'");
    target.writenoteAuthorimg = finder.castView(view, R.id.writenote_authorimg, "field 'writenoteAuthorimg'");
    view = finder.findRequiredView(source, R.id.layout_writenote_bottom, "field 'layoutWritenoteBottom'");
    target.layoutWritenoteBottom = finder.castView(view, R.id.layout_writenote_bottom, "field 'layoutWritenoteBottom'");
    view = finder.findRequiredView(source, R.id.writestation_title, "field 'writestationTitle'");
    target.writestationTitle = finder.castView(view, R.id.writestation_title, "field 'writestationTitle'");
    // The title and content EditTexts are read when the release button is clicked.
    view = finder.findRequiredView(source, R.id.writestation_content, "field 'writestationContent'");
    target.writestationContent = finder.castView(view, R.id.writestation_content, "field 'writestationContent'");
    view = finder.findRequiredView(source, R.id.station_text_hint, "field 'stationTextHint' and method 'onClick'");
    target.stationTextHint = finder.castView(view, R.id.station_text_hint, "field 'stationTextHint'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The left and right buttons each get their own listener object, though both end in the same
    // onClick.
    view = finder.findRequiredView(source, R.id.station_btn_left, "field 'stationBtnLeft' and method 'onClick'");
    target.stationBtnLeft = finder.castView(view, R.id.station_btn_left, "field 'stationBtnLeft'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.station_btn_right, "field 'stationBtnRight' and method 'onClick'");
    target.stationBtnRight = finder.castView(view, R.id.station_btn_right, "field 'stationBtnRight'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // stationFileBigHint gets no listener; the activity shows or hides it.
    view = finder.findRequiredView(source, R.id.station_file_big_hint, "field 'stationFileBigHint'");
    target.stationFileBigHint = finder.castView(view, R.id.station_file_big_hint, "field 'stationFileBigHint'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    // The fields are cleared in the same order bind set them, 21 in total.
    target.writenoteClose = null;
    target.writenoteRelease = null;
    target.writenoteTop = null;
    target.writenoteBottomImg = null;
    target.writestationAddmypoem = null;
    target.writenoteLlSelect = null;
    target.writestationPlaymypoem = null;
    target.writestationMypoemtime = null;
    target.writestationMypoemname = null;
    target.layoutMypoem = null;
    target.writenoteTime = null;
    target.writenoteAuthordesc = null;
    target.writenoteAuthorname = null;
    target.writenoteAuthorimg = null;
    target.layoutWritenoteBottom = null;
    target.writestationTitle = null;
    target.writestationContent = null;
    target.stationTextHint = null;
    target.stationBtnLeft = null;
    target.stationBtnRight = null;
    target.stationFileBigHint = null;
  }
}
