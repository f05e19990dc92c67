/*
 * Connects MyFollowListActivity's view fields and click handling to a view tree. The constructor
 * looks up each required id in the source view, casts it and stores it in the activity's field.
 * For the four clickable ids it also keeps the view and attaches a debouncing listener that
 * forwards to target.onClick. unbind reverses this by nulling the activity's fields and detaching
 * those four listeners. It throws if called after the bindings have already been cleared.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class MyFollowListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it and uses the null as its already-unbound
   * guard.
   */
  private MyFollowListActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View titleBackView;
  private View titleTag1View;
  private View titleTag2View;
  private View titleRightImgView;

  @UiThread
  public MyFollowListActivity_ViewBinding(MyFollowListActivity target) {
    // The decor view covers the whole window, including the title bar that holds the clickable
    // tags.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowListActivity_ViewBinding(final MyFollowListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // or has the wrong type.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener suppresses a second click delivered before the first one has been
    // handled, then hands the view to the activity's switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", ImageView.class);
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
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right_img, "field 'titleRightImg' and method 'onClick'");
    target.titleRightImg = Utils.castView(view, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    titleRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", ImageView.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.my_follow_list_view, "field 'mXListView'", NXListViewNO.class);
    target.mXListViewFollowMe = Utils.findRequiredViewAsType(source, R.id.my_follow_list_follow_me, "field 'mXListViewFollowMe'", NXListViewNO.class);
    target.leftTips = Utils.findRequiredViewAsType(source, R.id.left_tips, "field 'leftTips'", TextView.class);
    target.rightTips = Utils.findRequiredViewAsType(source, R.id.right_tips, "field 'rightTips'", TextView.class);
    target.myFollowTvNoneTips = Utils.findRequiredViewAsType(source, R.id.my_follow_tv_none_tips, "field 'myFollowTvNoneTips'", TextView.class);
    target.myFollowRlNone = Utils.findRequiredViewAsType(source, R.id.my_follow_rl_none, "field 'myFollowRlNone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowListActivity target = this.target;
    // A second unbind fails here instead of clearing fields on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleSearch = null;
    target.titleTag1 = null;
    target.titleTag2 = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.mXListView = null;
    target.mXListViewFollowMe = null;
    target.leftTips = null;
    target.rightTips = null;
    target.myFollowTvNoneTips = null;
    target.myFollowRlNone = null;

    // Detaching the listeners stops these views from keeping a reference to the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleTag1View.setOnClickListener(null);
    titleTag1View = null;
    titleTag2View.setOnClickListener(null);
    titleTag2View = null;
    titleRightImgView.setOnClickListener(null);
    titleRightImgView = null;
  }
}
