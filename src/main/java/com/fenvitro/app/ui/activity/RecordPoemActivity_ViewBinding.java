/*
 * Connects RecordPoemActivity's fields to twenty-one views in its layout and wires nine of them to
 * the activity's single onClick method. For each view, the constructor finds it under a root view
 * and casts it into the matching field. For the clickable views, it also keeps the view in a
 * private field and attaches a debouncing listener that forwards to target.onClick. Later, unbind
 * nulls every field, detaches the nine listeners, and may be called only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class RecordPoemActivity_ViewBinding implements Unbinder {
  /**
   * The activity while bound; it becomes null after unbind, which the guard in unbind uses to
   * reject a second call.
   */
  private RecordPoemActivity target;

  /**
   * These fields keep the clickable views so that unbind can remove their listeners without
   * looking them up again; each is non-null from the end of the constructor until unbind.
   */
  private View titleBackClickView;
  private View titleRightClickView;
  private View recordtypeClickView;
  private View addSoundtrackClickView;
  private View addPoemsClickView;
  private View resetClickView;
  private View saveClickView;
  private View deletePoemClickView;
  private View loadingClickView;

  @UiThread
  public RecordPoemActivity_ViewBinding(RecordPoemActivity target) {
    // Searches the decor view, so the layout must already be installed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordPoemActivity_ViewBinding(final RecordPoemActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views, lookup and cast are split: findRequiredView fetches a plain View, which
    // is kept in the click field, and castView checks that it is an ImageView for the field.
    // Either step throws IllegalStateException on a missing id or a wrong type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been re-enabled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same target.onClick with the clicked view, so onClick has
        // to tell the views apart by that argument.
        target.onClick(clickedView);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.layoutRecordpoemTitle = Utils.findRequiredViewAsType(source, R.id.layout_recordpoem_title, "field 'layoutRecordpoemTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.recordpoem_recordtypebtn, "field 'recordpoemRecordtypebtn' and method 'onClick'");
    // Here the field type is SimpleDraweeView, Fresco's image view, and the cast fails at bind
    // time if the layout holds a different class under this id.
    target.recordpoemRecordtypebtn = Utils.castView(view, R.id.recordpoem_recordtypebtn, "field 'recordpoemRecordtypebtn'", SimpleDraweeView.class);
    recordtypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Type-checked lookup only, with no listener attached, so the surface is not routed to
    // onClick.
    target.recordpoemSfv = Utils.findRequiredViewAsType(source, R.id.recordpoem_sfv, "field 'recordpoemSfv'", SurfaceView.class);
    view = Utils.findRequiredView(source, R.id.recordpoem_addsoundtrack, "field 'recordpoemAddsoundtrack' and method 'onClick'");
    target.recordpoemAddsoundtrack = Utils.castView(view, R.id.recordpoem_addsoundtrack, "field 'recordpoemAddsoundtrack'", TextView.class);
    addSoundtrackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recordpoemRecordtime = Utils.findRequiredViewAsType(source, R.id.recordpoem_recordtime, "field 'recordpoemRecordtime'", TextView.class);
    target.layoutRecordpoemSpectrum = Utils.findRequiredViewAsType(source, R.id.layout_recordpoem_spectrum, "field 'layoutRecordpoemSpectrum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.recordpoem_addpoems, "field 'recordpoemAddpoems' and method 'onClick'");
    target.recordpoemAddpoems = Utils.castView(view, R.id.recordpoem_addpoems, "field 'recordpoemAddpoems'", TextView.class);
    addPoemsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recordpoemPoemtitle = Utils.findRequiredViewAsType(source, R.id.recordpoem_poemtitle, "field 'recordpoemPoemtitle'", TextView.class);
    target.recordpoemPoemauthor = Utils.findRequiredViewAsType(source, R.id.recordpoem_poemauthor, "field 'recordpoemPoemauthor'", TextView.class);
    target.recordpoemLrc = Utils.findRequiredViewAsType(source, R.id.recordpoem_lrc, "field 'recordpoemLrc'", TextView.class);
    target.layoutRecordpoemLrc = Utils.findRequiredViewAsType(source, R.id.layout_recordpoem_lrc, "field 'layoutRecordpoemLrc'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.recordpoem_recordresetbtn, "field 'recordpoemRecordresetbtn' and method 'onClick'");
    target.recordpoemRecordresetbtn = Utils.castView(view, R.id.recordpoem_recordresetbtn, "field 'recordpoemRecordresetbtn'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordpoem_recordsavebtn, "field 'recordpoemRecordsavebtn' and method 'onClick'");
    target.recordpoemRecordsavebtn = Utils.castView(view, R.id.recordpoem_recordsavebtn, "field 'recordpoemRecordsavebtn'", TextView.class);
    saveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.recordpoem_deletepoem, "field 'recordpoemDeletepoem' and method 'onClick'");
    target.recordpoemDeletepoem = Utils.castView(view, R.id.recordpoem_deletepoem, "field 'recordpoemDeletepoem'", ImageView.class);
    deletePoemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // No type is given here, so the field receives the plain View, and any view class under this
    // id is accepted.
    target.recordpoemLrcbottom = Utils.findRequiredView(source, R.id.recordpoem_lrcbottom, "field 'recordpoemLrcbottom'");
    target.recordpoemSoundtrackloading = Utils.findRequiredViewAsType(source, R.id.recordpoem_soundtrackloading, "field 'recordpoemSoundtrackloading'", SimpleDraweeView.class);
    // The loading overlay is a clickable RelativeLayout routed to onClick like the buttons, so
    // taps on it are consumed and reach the activity rather than the views beneath it.
    view = Utils.findRequiredView(source, R.id.layout_loading, "field 'layoutLoading' and method 'onClick'");
    target.layoutLoading = Utils.castView(view, R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
    loadingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recordpoemLoadtxt = Utils.findRequiredViewAsType(source, R.id.recordpoem_loadtxt, "field 'recordpoemLoadtxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing means that a second unbind hits the
    // guard and throws.
    RecordPoemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity object outlives them.
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.layoutRecordpoemTitle = null;
    target.recordpoemRecordtypebtn = null;
    target.recordpoemSfv = null;
    target.recordpoemAddsoundtrack = null;
    target.recordpoemRecordtime = null;
    target.layoutRecordpoemSpectrum = null;
    target.recordpoemAddpoems = null;
    target.recordpoemPoemtitle = null;
    target.recordpoemPoemauthor = null;
    target.recordpoemLrc = null;
    target.layoutRecordpoemLrc = null;
    target.recordpoemRecordresetbtn = null;
    target.recordpoemRecordsavebtn = null;
    target.recordpoemDeletepoem = null;
    target.recordpoemLrcbottom = null;
    target.recordpoemSoundtrackloading = null;
    target.layoutLoading = null;
    target.recordpoemLoadtxt = null;

    // Each click view is non-null here because the constructor would have thrown on any missing
    // id; removing the listener breaks the captured reference from the view back to the activity.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
    recordtypeClickView.setOnClickListener(null);
    recordtypeClickView = null;
    addSoundtrackClickView.setOnClickListener(null);
    addSoundtrackClickView = null;
    addPoemsClickView.setOnClickListener(null);
    addPoemsClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    saveClickView.setOnClickListener(null);
    saveClickView = null;
    deletePoemClickView.setOnClickListener(null);
    deletePoemClickView = null;
    loadingClickView.setOnClickListener(null);
    loadingClickView = null;
  }
}
