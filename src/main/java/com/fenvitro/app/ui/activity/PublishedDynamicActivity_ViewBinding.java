/*
 * Binds views of a publishing screen to fields of PublishedDynamicActivity and sends clicks from
 * eight of them to the activity's single onClick method, then undoes both in unbind. The
 * two-argument constructor finds each view under a source view, casts it to the field's type and
 * stores it on the activity. It also keeps the eight clickable views in this object's own fields,
 * so that unbind can detach their listeners later. Construction must run on the UI thread once the
 * layout holding these ids is in place. unbind works only once; a second call throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class PublishedDynamicActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are already cleared, which is how
   * unbind detects a repeated call.
   */
  private PublishedDynamicActivity target;

  /**
   * This field and the seven like it each keep one clickable view so unbind can remove its
   * listener; for the addstation and addwork views these fields are the only references, since the
   * activity gets no field for them.
   */
  private View view2131231774;

  private View view2131231778;

  private View view2131230877;

  private View view2131230878;

  private View view2131231788;

  private View view2131231792;

  private View view2131231763;

  private View view2131231766;

  @UiThread
  public PublishedDynamicActivity_ViewBinding(PublishedDynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedDynamicActivity_ViewBinding(final PublishedDynamicActivity target,
      View source) {
    // Stored before any lookup so unbind can later find the activity whose fields were filled.
    this.target = target;

    // Reused local for views that need both a field and a listener, so the same instance is cast,
    // stored and wired.
    View view;
    // Butterknife's required lookup throws IllegalStateException naming the field when the id is
    // missing or the view has another type, so a layout change fails here rather than later with a
    // null field.
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
    target.layoutPublishedDynamicBottom = Utils.findRequiredViewAsType(source, R.id.layout_published_dynamic_bottom, "field 'layoutPublishedDynamicBottom'", RelativeLayout.class);
    // Looked up once as a plain View, then cast separately, so the view that gets the listener is
    // exactly the one stored in publishedDynamicClose.
    view = Utils.findRequiredView(source, R.id.published_dynamic_close, "field 'publishedDynamicClose' and method 'onClick'");
    target.publishedDynamicClose = Utils.castView(view, R.id.published_dynamic_close, "field 'publishedDynamicClose'", ImageButton.class);
    view2131231774 = view;
    // Butterknife's debouncing listeners share one enabled flag, so after a click on any bound
    // view, further clicks on all of them are ignored until that flag is reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to the same onClick, so the activity must tell the buttons
        // apart by the id of the view it receives.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.published_dynamic_release, "field 'publishedDynamicRelease' and method 'onClick'");
    target.publishedDynamicRelease = Utils.castView(view, R.id.published_dynamic_release, "field 'publishedDynamicRelease'", TextView.class);
    view2131231778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.publishedDynamicAddstationtv = Utils.findRequiredViewAsType(source, R.id.published_dynamic_addstationtv, "field 'publishedDynamicAddstationtv'", TextView.class);
    target.publishedDynamicAddworktv = Utils.findRequiredViewAsType(source, R.id.published_dynamic_addworktv, "field 'publishedDynamicAddworktv'", TextView.class);
    target.publishedDynamicTime = Utils.findRequiredViewAsType(source, R.id.published_dynamic_time, "field 'publishedDynamicTime'", TextView.class);
    target.publishedDynamicAuthordesc = Utils.findRequiredViewAsType(source, R.id.published_dynamic_authordesc, "field 'publishedDynamicAuthordesc'", TextView.class);
    target.publishedDynamicAuthorname = Utils.findRequiredViewAsType(source, R.id.published_dynamic_authorname, "field 'publishedDynamicAuthorname'", TextView.class);
    target.publishedDynamicAuthorimg = Utils.findRequiredViewAsType(source, R.id.published_dynamic_authorimg, "field 'publishedDynamicAuthorimg'", SimpleDraweeView.class);
    // Title and content are editable fields, unlike the surrounding labels, which are TextViews.
    target.publishedDynamicTitle = Utils.findRequiredViewAsType(source, R.id.published_dynamic_title, "field 'publishedDynamicTitle'", EditText.class);
    target.publishedDynamicContent = Utils.findRequiredViewAsType(source, R.id.published_dynamic_content, "field 'publishedDynamicContent'", EditText.class);
    target.publishedStationName = Utils.findRequiredViewAsType(source, R.id.published_station_name, "field 'publishedStationName'", TextView.class);
    target.layoutPublishedDynamicStation = Utils.findRequiredViewAsType(source, R.id.layout_published_dynamic_station, "field 'layoutPublishedDynamicStation'", RelativeLayout.class);
    target.publishedWorkName = Utils.findRequiredViewAsType(source, R.id.published_work_name, "field 'publishedWorkName'", TextView.class);
    target.layoutPublishedDynamicWork = Utils.findRequiredViewAsType(source, R.id.layout_published_dynamic_work, "field 'layoutPublishedDynamicWork'", RelativeLayout.class);
    target.descTextHint = Utils.findRequiredViewAsType(source, R.id.desc_text_hint, "field 'descTextHint'", TextView.class);
    // The left and right buttons follow the same find, cast, keep and listen pattern as the close
    // button.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutFileBigHint = Utils.findRequiredViewAsType(source, R.id.layout_file_big_hint, "field 'layoutFileBigHint'", RelativeLayout.class);
    target.publishedDynamicAddstationiv = Utils.findRequiredViewAsType(source, R.id.published_dynamic_addstationiv, "field 'publishedDynamicAddstationiv'", ImageView.class);
    target.publishedDynamicAddworkiv = Utils.findRequiredViewAsType(source, R.id.published_dynamic_addworkiv, "field 'publishedDynamicAddworkiv'", ImageView.class);
    // The two delete icons are bound as ImageViews but still receive the shared click handler.
    view = Utils.findRequiredView(source, R.id.published_station_del, "field 'publishedStationDel' and method 'onClick'");
    target.publishedStationDel = Utils.castView(view, R.id.published_station_del, "field 'publishedStationDel'", ImageView.class);
    view2131231788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.published_work_del, "field 'publishedWorkDel' and method 'onClick'");
    target.publishedWorkDel = Utils.castView(view, R.id.published_work_del, "field 'publishedWorkDel'", ImageView.class);
    view2131231792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a click is bound here; the description names no field because the activity has none for
    // this view.
    view = Utils.findRequiredView(source, R.id.published_dynamic_addstation, "method 'onClick'");
    view2131231763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.published_dynamic_addwork, "method 'onClick'");
    view2131231766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedDynamicActivity target = this.target;
    // A second unbind, or one after the fields were cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call reaches the exception above.
    this.target = null;

    // Nulling each field drops the activity's references to the view tree, which would otherwise
    // outlive the bindings.
    target.layoutRoot = null;
    target.layoutPublishedDynamicBottom = null;
    target.publishedDynamicClose = null;
    target.publishedDynamicRelease = null;
    target.publishedDynamicAddstationtv = null;
    target.publishedDynamicAddworktv = null;
    target.publishedDynamicTime = null;
    target.publishedDynamicAuthordesc = null;
    target.publishedDynamicAuthorname = null;
    target.publishedDynamicAuthorimg = null;
    target.publishedDynamicTitle = null;
    target.publishedDynamicContent = null;
    target.publishedStationName = null;
    target.layoutPublishedDynamicStation = null;
    target.publishedWorkName = null;
    target.layoutPublishedDynamicWork = null;
    target.descTextHint = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.layoutFileBigHint = null;
    target.publishedDynamicAddstationiv = null;
    target.publishedDynamicAddworkiv = null;
    target.publishedStationDel = null;
    target.publishedWorkDel = null;

    // Each anonymous listener captures the activity, so removing it stops the views from keeping
    // the activity reachable; the stored reference is then dropped as well.
    view2131231774.setOnClickListener(null);
    view2131231774 = null;
    view2131231778.setOnClickListener(null);
    view2131231778 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131231788.setOnClickListener(null);
    view2131231788 = null;
    view2131231792.setOnClickListener(null);
    view2131231792 = null;
    view2131231763.setOnClickListener(null);
    view2131231763 = null;
    view2131231766.setOnClickListener(null);
    view2131231766 = null;
  }
}
