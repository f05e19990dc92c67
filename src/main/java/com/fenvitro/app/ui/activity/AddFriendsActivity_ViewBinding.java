/*
 * Connects AddFriendsActivity's view fields to views found under a root view and routes clicks on
 * four of them to the activity's onClick. The one-argument constructor uses the window's decor
 * view as that root. Every lookup is required, so a layout without any listed id fails during
 * binding, with a message naming the field. unbind clears each field and each click listener, and
 * it can run only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class AddFriendsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AddFriendsActivity target;

  /**
   * This field and the three below keep the views that received click listeners so unbind can
   * remove them. They hold search_text, search_icon, search_mongolia_icon and title_back, as
   * assigned in the constructor.
   */
  private View view2131232067;

  private View view2131232051;

  private View view2131232061;

  private View view2131232311;

  @UiThread
  public AddFriendsActivity_ViewBinding(AddFriendsActivity target) {
    // Searches the whole window, so this must run after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFriendsActivity_ViewBinding(final AddFriendsActivity target, View source) {
    this.target = target;

    View view;
    // A view that both fills a field and takes a click is looked up with findRequiredView, cast to
    // the field's type with castView, and kept for unbind. The description names both the field
    // and the method so a failure points at each.
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onClick'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", EditText.class);
    view2131232067 = view;
    // DebouncingOnClickListener passes a click to doClick, then drops further clicks until it
    // re-enables itself on the main thread. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onClick'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    view2131232051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.layoutSearchBar = Utils.findRequiredViewAsType(source, R.id.layout_search_bar, "field 'layoutSearchBar'", RelativeLayout.class);
    target.friendTvDresser = Utils.findRequiredViewAsType(source, R.id.friend_tv_dresser, "field 'friendTvDresser'", TextView.class);
    target.friendListView = Utils.findRequiredViewAsType(source, R.id.friend_list_view, "field 'friendListView'", NXListViewNO.class);
    target.searchMongoliaText = Utils.findRequiredViewAsType(source, R.id.search_mongolia_text, "field 'searchMongoliaText'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.search_mongolia_icon, "field 'searchMongoliaIcon' and method 'onClick'");
    target.searchMongoliaIcon = Utils.castView(view, R.id.search_mongolia_icon, "field 'searchMongoliaIcon'", ImageView.class);
    view2131232061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutSearchMongolia = Utils.findRequiredViewAsType(source, R.id.layout_search_mongolia, "field 'layoutSearchMongolia'", RelativeLayout.class);
    target.activityRootView = Utils.findRequiredViewAsType(source, R.id.add_friends_root_view, "field 'activityRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", ImageButton.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", ImageView.class);
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    // These two fields are plain View, so no cast is needed.
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
    target.layoutView = Utils.findRequiredView(source, R.id.layout_view, "field 'layoutView'");
    target.friendRlNone = Utils.findRequiredViewAsType(source, R.id.friend_rl_none, "field 'friendRlNone'", RelativeLayout.class);
    target.tvNoneTips = Utils.findRequiredViewAsType(source, R.id.friend_tv_none_tips, "field 'tvNoneTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendsActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so that the activity holds no view references after unbinding.
    target.searchText = null;
    target.searchIcon = null;
    target.layoutSearchBar = null;
    target.friendTvDresser = null;
    target.friendListView = null;
    target.searchMongoliaText = null;
    target.searchMongoliaIcon = null;
    target.layoutSearchMongolia = null;
    target.activityRootView = null;
    target.titleBack = null;
    target.titleClose = null;
    target.titleSearch = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.titleRightButton = null;
    target.titleBottomView = null;
    target.layoutView = null;
    target.friendRlNone = null;
    target.tvNoneTips = null;

    // Listeners are removed from the kept views, so no later click reaches the activity.
    view2131232067.setOnClickListener(null);
    view2131232067 = null;
    view2131232051.setOnClickListener(null);
    view2131232051 = null;
    view2131232061.setOnClickListener(null);
    view2131232061 = null;
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
  }
}
