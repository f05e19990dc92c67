/*
 * Binds the views of ViewPagerActivity's pager screen into the activity's fields with Butter Knife
 * and attaches their click handlers, following the same lifecycle as the other binding. The
 * constructor resolves the pager, its indicator, the title and a row of controls by id. Clickable
 * views get a DebouncingOnClickListener that calls toPlayPoem or the shared onClick(View), and
 * each of those views is kept for unbind. Call unbind exactly once, because a second call throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.ViewPageIndicator;

public class ViewPagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity holding the bound fields; unbind nulls it, so a later unbind can detect that it
   * already ran.
   */
  private ViewPagerActivity target;

  /**
   * One entry per view that got a listener, used only by unbind to detach it; the pager,
   * indicator, title and note text view are absent because they get no listener.
   */
  private View playTypeClickView;
  private View noteBackClickView;
  private View noteMoodClickView;
  private View noteLikeClickView;
  private View noteShareClickView;
  private View noteWritenoteClickView;
  private View titleBackClickView;
  private View noteToreadClickView;
  private View noteWritenoteImgClickView;

  @UiThread
  public ViewPagerActivity_ViewBinding(ViewPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewPagerActivity_ViewBinding(final ViewPagerActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.viewpager_indicator = Utils.findRequiredViewAsType(source, R.id.viewpager_indicator, "field 'viewpager_indicator'", ViewPageIndicator.class);
    target.viewpager_title = Utils.findRequiredViewAsType(source, R.id.viewpager_title, "field 'viewpager_title'", TextView.class);
    // play_type is the only control wired to its own method, toPlayPoem; the remaining clickable
    // views share onClick.
    view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'toPlayPoem'");
    target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
    playTypeClickView = view;
    // Debouncing drops repeat clicks until the main thread re-enables clicks, so a double tap
    // starts at most one toPlayPoem call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toPlayPoem();
      }
    });
    // Passing the clicked view lets the single onClick handler tell the back, mood, like, share,
    // write-note, title-back, to-read and write-note-image controls apart.
    view = Utils.findRequiredView(source, R.id.layout_note_back, "field 'layoutNoteBack' and method 'onClick'");
    target.layoutNoteBack = Utils.castView(view, R.id.layout_note_back, "field 'layoutNoteBack'", ImageButton.class);
    noteBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_note_mood, "field 'layoutNoteMood' and method 'onClick'");
    target.layoutNoteMood = Utils.castView(view, R.id.layout_note_mood, "field 'layoutNoteMood'", ImageButton.class);
    noteMoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_note_like, "field 'layoutNoteLike' and method 'onClick'");
    target.layoutNoteLike = Utils.castView(view, R.id.layout_note_like, "field 'layoutNoteLike'", ImageButton.class);
    noteLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_note_share, "field 'layoutNoteShare' and method 'onClick'");
    target.layoutNoteShare = Utils.castView(view, R.id.layout_note_share, "field 'layoutNoteShare'", ImageButton.class);
    noteShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_note_writenote, "field 'layoutNoteWritenote' and method 'onClick'");
    // The write-note target is a LinearLayout, while most other clickable views here are
    // ImageButtons, so the whole row responds to a tap.
    target.layoutNoteWritenote = Utils.castView(view, R.id.layout_note_writenote, "field 'layoutNoteWritenote'", LinearLayout.class);
    noteWritenoteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The note text view is display only, so it has a field but no listener to remove in unbind.
    target.layoutNoteText = Utils.findRequiredViewAsType(source, R.id.layout_note_text, "field 'layoutNoteText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_title_back, "field 'layoutTitleBack' and method 'onClick'");
    target.layoutTitleBack = Utils.castView(view, R.id.layout_title_back, "field 'layoutTitleBack'", ImageButton.class);
    titleBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_note_toread, "field 'layoutNoteToread' and method 'onClick'");
    target.layoutNoteToread = Utils.castView(view, R.id.layout_note_toread, "field 'layoutNoteToread'", ImageButton.class);
    noteToreadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_note_writenoteimg, "field 'layoutNoteWritenoteimg' and method 'onClick'");
    target.layoutNoteWritenoteimg = Utils.castView(view, R.id.layout_note_writenoteimg, "field 'layoutNoteWritenoteimg'", ImageButton.class);
    noteWritenoteImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer references views after
    // unbind.
    target.mViewPager = null;
    target.viewpager_indicator = null;
    target.viewpager_title = null;
    target.play_type = null;
    target.layoutNoteBack = null;
    target.layoutNoteMood = null;
    target.layoutNoteLike = null;
    target.layoutNoteShare = null;
    target.layoutNoteWritenote = null;
    target.layoutNoteText = null;
    target.layoutTitleBack = null;
    target.layoutNoteToread = null;
    target.layoutNoteWritenoteimg = null;

    // Listeners capture the activity, so each is set to null and its view reference is dropped,
    // leaving no path from the views back to the target.
    playTypeClickView.setOnClickListener(null);
    playTypeClickView = null;
    noteBackClickView.setOnClickListener(null);
    noteBackClickView = null;
    noteMoodClickView.setOnClickListener(null);
    noteMoodClickView = null;
    noteLikeClickView.setOnClickListener(null);
    noteLikeClickView = null;
    noteShareClickView.setOnClickListener(null);
    noteShareClickView = null;
    noteWritenoteClickView.setOnClickListener(null);
    noteWritenoteClickView = null;
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    noteToreadClickView.setOnClickListener(null);
    noteToreadClickView = null;
    noteWritenoteImgClickView.setOnClickListener(null);
    noteWritenoteImgClickView = null;
  }
}
