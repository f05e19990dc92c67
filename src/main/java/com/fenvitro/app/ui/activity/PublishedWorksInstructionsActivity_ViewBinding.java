/*
 * Connects PublishedWorksInstructionsActivity's annotated fields to views found by id under a root
 * view, and routes clicks on its two clickable views to the activity's handlers. The constructor
 * looks up every view at once, so it must run on the UI thread after the layout exists. unbind
 * undoes the work, nulling each field and detaching both listeners, and can run only once per
 * instance.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class PublishedWorksInstructionsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared, which is what unbind
   * checks first.
   */
  private PublishedWorksInstructionsActivity target;

  /**
   * The clickable view is kept here as well as in the activity's field, so unbind can detach its
   * listener after that field is nulled.
   */
  private View releaseBackView;

  private View myinfoIdBtnPoemView;

  @UiThread
  public PublishedWorksInstructionsActivity_ViewBinding(PublishedWorksInstructionsActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedWorksInstructionsActivity_ViewBinding(final PublishedWorksInstructionsActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup is required: if source has no view with this id, it fails with a message built
    // from the description string.
    view = Utils.findRequiredView(source, R.id.release_back, "field 'releaseBack' and method 'onClick'");
    target.releaseBack = Utils.castView(view, R.id.release_back, "field 'releaseBack'", ImageButton.class);
    releaseBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the previous one is
    // handled, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // This text view has no click handler, so finding it and checking its type happen in one call.
    target.myinfoTvPoem = Utils.findRequiredViewAsType(source, R.id.myinfo_tv_poem, "field 'myinfoTvPoem'", TextView.class);
    // Same pattern as release_back: the view is kept for unbind and its clicks go to onClick1.
    view = Utils.findRequiredView(source, R.id.myinfo_id_btn_poem, "field 'myinfoIdBtnPoem' and method 'onClick1'");
    target.myinfoIdBtnPoem = Utils.castView(view, R.id.myinfo_id_btn_poem, "field 'myinfoIdBtnPoem'", LinearLayout.class);
    myinfoIdBtnPoemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick1();
      }
    });
    target.releaseThank = Utils.findRequiredViewAsType(source, R.id.release_thank, "field 'releaseThank'", TextView.class);
    target.publishedworksDesctitle = Utils.findRequiredViewAsType(source, R.id.publishedworks_desctitle, "field 'publishedworksDesctitle'", TextView.class);
    target.publishedworksDesc = Utils.findRequiredViewAsType(source, R.id.publishedworks_desc, "field 'publishedworksDesc'", TextView.class);
    target.publishedworksDesctitle2 = Utils.findRequiredViewAsType(source, R.id.publishedworks_desctitle2, "field 'publishedworksDesctitle2'", TextView.class);
    target.publishedworksDesc2 = Utils.findRequiredViewAsType(source, R.id.publishedworks_desc2, "field 'publishedworksDesc2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedWorksInstructionsActivity target = this.target;
    // A second unbind throws IllegalStateException, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.releaseBack = null;
    target.myinfoTvPoem = null;
    target.myinfoIdBtnPoem = null;
    target.releaseThank = null;
    target.publishedworksDesctitle = null;
    target.publishedworksDesc = null;
    target.publishedworksDesctitle2 = null;
    target.publishedworksDesc2 = null;

    // Detaching the listeners lets go of the anonymous classes, which hold the activity through
    // their final target reference.
    releaseBackView.setOnClickListener(null);
    releaseBackView = null;
    myinfoIdBtnPoemView.setOnClickListener(null);
    myinfoIdBtnPoemView = null;
  }
}
