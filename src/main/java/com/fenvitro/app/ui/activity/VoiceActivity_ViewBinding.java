/*
 * Connects VoiceActivity's annotated view fields to views found under a root view, and sends
 * clicks on the back button and both title tabs to VoiceActivity.onClick. The constructor looks up
 * each id, casts the view to the field's type and stores it on the target. unbind reverses this by
 * nulling every field and detaching the three click listeners. The three clickable views are also
 * kept here, so unbind can still reach them after the target's fields are cleared.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class VoiceActivity_ViewBinding implements Unbinder {
  private VoiceActivity target;

  private View titleBackView;
  private View titleTag1View;
  private View titleTag2View;

  /**
   * Uses the window's decor view as the root, so it only finds views after setContentView has
   * installed the layout; VoiceActivity's initLayout does that before initViews binds.
   */
  @UiThread
  public VoiceActivity_ViewBinding(VoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoiceActivity_ViewBinding(final VoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent. Every id listed here
    // must therefore exist in the activity layout or in its title layout.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The DebouncingOnClickListener filters out rapid repeated clicks before passing the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tag1, "field 'titleTag1' and method 'onClick'");
    target.titleTag1 = Utils.castView(view, R.id.title_tag1, "field 'titleTag1'", TextView.class);
    titleTag1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tag2, "field 'titleTag2' and method 'onClick'");
    target.titleTag2 = Utils.castView(view, R.id.title_tag2, "field 'titleTag2'", TextView.class);
    titleTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in a single call.
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", ImageView.class);
    target.nativeViedoLay = Utils.findRequiredViewAsType(source, R.id.native_viedo_lay, "field 'nativeViedoLay'", LinearLayout.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
    target.nativeSlay = Utils.findRequiredViewAsType(source, R.id.native_slay, "field 'nativeSlay'", ScrollView.class);
    target.activityStationXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'activityStationXlistview'", NXListViewNO.class);
    target.voiceDrafrListview = Utils.findRequiredViewAsType(source, R.id.voice_draft_listview, "field 'voiceDrafrListview'", NXListViewNO.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceActivity target = this.target;
    // A second unbind throws, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTag1 = null;
    target.titleTag2 = null;
    target.itemNoInfoText = null;
    target.playType = null;
    target.nativeViedoLay = null;
    target.itemNoInfo = null;
    target.nativeSlay = null;
    target.activityStationXlistview = null;
    target.voiceDrafrListview = null;
    target.titleSearch = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleTag1View.setOnClickListener(null);
    titleTag1View = null;
    titleTag2View.setOnClickListener(null);
    titleTag2View = null;
  }
}
