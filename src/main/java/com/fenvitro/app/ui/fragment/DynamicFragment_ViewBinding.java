/*
 * Binds a DynamicFragment to its views through ButterKnife's Unbinder contract. The constructor
 * looks up each required view inside the given source view, casts it to the field's type and
 * stores it on the fragment. For ten of those views it also installs a click listener that
 * forwards to the fragment's single onClick method. The binding keeps its own references to those
 * ten views so that unbind can detach their listeners. unbind clears the fragment's eighteen view
 * fields, and a second call throws IllegalStateException.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class DynamicFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a repeated unbind is detected.
   */
  private DynamicFragment target;

  /**
   * This field and the nine like it hold the clickable views independently of the fragment. unbind
   * nulls the fragment's fields first, and it still needs these references to remove the
   * listeners.
   */
  private View view2131232318;

  private View view2131232319;

  private View view2131232320;

  private View view2131231709;

  private View view2131232314;

  private View view2131231958;

  private View view2131231093;

  private View view2131231094;

  private View view2131231097;

  private View view2131232324;

  /**
   * Must run on the UI thread. A lookup that finds no view with the id, or finds one of the wrong
   * type, fails with an exception whose message uses the description string that names the field.
   */
  @UiThread
  public DynamicFragment_ViewBinding(final DynamicFragment target, View source) {
    this.target = target;

    // One local is reused for every clickable lookup. Each value is copied into its own field
    // before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.title_search, "field 'titleSearch' and method 'onClick'");
    target.titleSearch = Utils.castView(view, R.id.title_search, "field 'titleSearch'", ImageView.class);
    view2131232318 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same target.onClick, so the fragment must branch on the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tag1, "field 'titleTag1' and method 'onClick'");
    target.titleTag1 = Utils.castView(view, R.id.title_tag1, "field 'titleTag1'", TextView.class);
    view2131232319 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tag2, "field 'titleTag2' and method 'onClick'");
    target.titleTag2 = Utils.castView(view, R.id.title_tag2, "field 'titleTag2'", TextView.class);
    view2131232320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.play_type, "field 'playType' and method 'onClick'");
    // playType is stored as a plain View with no cast, so the layout may use any view type for
    // this id.
    target.playType = view;
    view2131231709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_playlist, "field 'titlePlaylist' and method 'onClick'");
    target.titlePlaylist = Utils.castView(view, R.id.title_playlist, "field 'titlePlaylist'", ImageView.class);
    view2131232314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling use the combined lookup-and-cast call and get no field here,
    // because unbind only nulls them.
    target.dynamicFollowXlist = Utils.findRequiredViewAsType(source, R.id.dynamic_follow_xlist, "field 'dynamicFollowXlist'", NXListViewNO.class);
    target.dynamicFollowLl = Utils.findRequiredViewAsType(source, R.id.dynamic_follow_ll, "field 'dynamicFollowLl'", RelativeLayout.class);
    target.dynamicRecommendXlist = Utils.findRequiredViewAsType(source, R.id.dynamic_recommend_xlist, "field 'dynamicRecommendXlist'", NXListViewNO.class);
    target.reply_bottom_right = Utils.findRequiredViewAsType(source, R.id.reply_bottom_right, "field 'reply_bottom_right'", LinearLayout.class);
    target.inputEditText = Utils.findRequiredViewAsType(source, R.id.reply_et_input, "field 'inputEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reply_btn_send, "field 'sendComment' and method 'onClick'");
    target.sendComment = Utils.castView(view, R.id.reply_btn_send, "field 'sendComment'", Button.class);
    view2131231958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dynamicNulltipsTv = Utils.findRequiredViewAsType(source, R.id.dynamic_nulltips_tv, "field 'dynamicNulltipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_nulltips_bt1, "field 'dynamicNulltipsBt1' and method 'onClick'");
    target.dynamicNulltipsBt1 = Utils.castView(view, R.id.dynamic_nulltips_bt1, "field 'dynamicNulltipsBt1'", TextView.class);
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_nulltips_bt2, "field 'dynamicNulltipsBt2' and method 'onClick'");
    target.dynamicNulltipsBt2 = Utils.castView(view, R.id.dynamic_nulltips_bt2, "field 'dynamicNulltipsBt2'", TextView.class);
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dynamicNulltipsRl = Utils.findRequiredViewAsType(source, R.id.dynamic_nulltips_rl, "field 'dynamicNulltipsRl'", RelativeLayout.class);
    // The field name differs from the layout id (station_reply_bottom), so both must be changed
    // together.
    target.inputLayout = Utils.findRequiredViewAsType(source, R.id.station_reply_bottom, "field 'inputLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.dynamic_publish_iv, "field 'publishIv' and method 'onClick'");
    target.publishIv = Utils.castView(view, R.id.dynamic_publish_iv, "field 'publishIv'", ImageView.class);
    view2131231097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // titlRl is bound to the title_view id and is also clickable, alongside the title icons and
    // tags it contains.
    view = Utils.findRequiredView(source, R.id.title_view, "field 'titlRl' and method 'onClick'");
    target.titlRl = Utils.castView(view, R.id.title_view, "field 'titlRl'", RelativeLayout.class);
    view2131232324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step fails, another call reports the
    // bindings as already cleared.
    this.target = null;

    // Nulling every bound field keeps the fragment from holding on to views after they are
    // released.
    target.titleSearch = null;
    target.titleTag1 = null;
    target.titleTag2 = null;
    target.playType = null;
    target.titlePlaylist = null;
    target.dynamicFollowXlist = null;
    target.dynamicFollowLl = null;
    target.dynamicRecommendXlist = null;
    target.reply_bottom_right = null;
    target.inputEditText = null;
    target.sendComment = null;
    target.dynamicNulltipsTv = null;
    target.dynamicNulltipsBt1 = null;
    target.dynamicNulltipsBt2 = null;
    target.dynamicNulltipsRl = null;
    target.inputLayout = null;
    target.publishIv = null;
    target.titlRl = null;

    // Each listener is removed through the kept reference, then the reference is dropped, so
    // neither the views nor the fragment stay reachable through the other.
    view2131232318.setOnClickListener(null);
    view2131232318 = null;
    view2131232319.setOnClickListener(null);
    view2131232319 = null;
    view2131232320.setOnClickListener(null);
    view2131232320 = null;
    view2131231709.setOnClickListener(null);
    view2131231709 = null;
    view2131232314.setOnClickListener(null);
    view2131232314 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231097.setOnClickListener(null);
    view2131231097 = null;
    view2131232324.setOnClickListener(null);
    view2131232324 = null;
  }
}
