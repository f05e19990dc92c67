/*
 * Connects the views of a fragment layout to the matching fields of a MyInformationFragment and
 * sends clicks on sixteen of them to that fragment's single onClick method. The constructor looks
 * up each view by id in the given source view and checks its type. It stores the view on the
 * target and, for the clickable ones, also keeps it in a private field and attaches a debouncing
 * click listener. unbind undoes both steps: it clears the target's fields and removes the
 * listeners from the kept views. It can be called only once per binding.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

/**
 * Holds the bound fragment until unbind, plus its own reference to every view that received a
 * click listener. Two of those views have no field on the fragment, so without these references
 * their listeners could not be removed later.
 */
public class MyInformationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as proof that it has
   * already run.
   */
  private MyInformationFragment target;

  /**
   * Each of the sixteen view fields below keeps one view that got a click listener in the
   * constructor, so that unbind can remove that listener and drop the reference.
   */
  private View view2131231594;

  private View view2131231593;

  private View view2131231599;

  private View view2131231600;

  private View view2131231596;

  private View view2131231598;

  private View view2131231597;

  private View view2131231605;

  private View view2131231614;

  private View view2131231606;

  private View view2131231611;

  private View view2131231610;

  private View view2131231607;

  private View view2131231613;

  private View view2131231608;

  private View view2131231604;

  /**
   * Must run on the UI thread, and only once source contains the whole layout. Every lookup is a
   * required one, so a missing id or a view of the wrong class stops construction with an
   * exception naming the field. Any fields assigned before that point stay set on the fragment.
   */
  @UiThread
  public MyInformationFragment_ViewBinding(final MyInformationFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast onto the fragment field, stored
    // in a private field and given a listener, so one lookup serves all three uses.
    View view;
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed this id.
    view = Utils.findRequiredView(source, R.id.myinfo_id_btn_left, "field 'myinfoIdBtnLeft' and method 'onClick'");
    // castView checks that the view is an ImageButton; the same view object goes on the fragment
    // and into the private field below.
    target.myinfoIdBtnLeft = Utils.castView(view, R.id.myinfo_id_btn_left, "field 'myinfoIdBtnLeft'", ImageButton.class);
    view2131231594 = view;
    // Each click is passed to the fragment's shared onClick together with the clicked view, so
    // that method must tell the views apart by id. The debouncing base class drops further clicks
    // on any debounced view that arrive before the reset posted after an accepted click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a typed required lookup and no listener, so unbind only nulls their
    // fragment fields.
    target.myinfoIdTvLeftTips = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_left_tips, "field 'myinfoIdTvLeftTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_id_btn_join, "field 'myinfoIdBtnJoin' and method 'onClick'");
    target.myinfoIdBtnJoin = Utils.castView(view, R.id.myinfo_id_btn_join, "field 'myinfoIdBtnJoin'", Button.class);
    view2131231593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfo_id_btn_right, "field 'myinfoIdBtnRight' and method 'onClick'");
    target.myinfoIdBtnRight = Utils.castView(view, R.id.myinfo_id_btn_right, "field 'myinfoIdBtnRight'", ImageButton.class);
    view2131231599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdRlTop = Utils.findRequiredViewAsType(source, R.id.myinfo_id_rl_top, "field 'myinfoIdRlTop'", RelativeLayout.class);
    // A SimpleDraweeView is a click target here just like the buttons, and its clicks also go to
    // onClick.
    view = Utils.findRequiredView(source, R.id.myinfo_id_dv_img, "field 'myinfoIdDvImg' and method 'onClick'");
    target.myinfoIdDvImg = Utils.castView(view, R.id.myinfo_id_dv_img, "field 'myinfoIdDvImg'", SimpleDraweeView.class);
    view2131231600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdTvUsername = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_username, "field 'myinfoIdTvUsername'", TextView.class);
    target.myinfoIdIvVip = Utils.findRequiredViewAsType(source, R.id.myinfo_id_iv_vip, "field 'myinfoIdIvVip'", ImageView.class);
    target.myinfoIdLlNologin = Utils.findRequiredViewAsType(source, R.id.myinfo_id_ll_nologin, "field 'myinfoIdLlNologin'", LinearLayout.class);
    target.myinfoIdTvVocation = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_vocation, "field 'myinfoIdTvVocation'", TextView.class);
    target.myinfoIdTvSignature = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_signature, "field 'myinfoIdTvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_id_btn_login, "field 'myinfoIdBtnLogin' and method 'onClick'");
    target.myinfoIdBtnLogin = Utils.castView(view, R.id.myinfo_id_btn_login, "field 'myinfoIdBtnLogin'", Button.class);
    view2131231596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfo_id_btn_register, "field 'myinfoIdBtnRegister' and method 'onClick'");
    target.myinfoIdBtnRegister = Utils.castView(view, R.id.myinfo_id_btn_register, "field 'myinfoIdBtnRegister'", Button.class);
    view2131231598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdLlBottom = Utils.findRequiredViewAsType(source, R.id.myinfo_id_ll_bottom, "field 'myinfoIdLlBottom'", LinearLayout.class);
    target.myinfoTvPoem = Utils.findRequiredViewAsType(source, R.id.myinfo_tv_poem, "field 'myinfoTvPoem'", TextView.class);
    // Container layouts can be click targets as well as buttons; castView only requires the found
    // view to be a LinearLayout here.
    view = Utils.findRequiredView(source, R.id.myinfo_id_btn_poem, "field 'myinfoIdBtnPoem' and method 'onClick'");
    target.myinfoIdBtnPoem = Utils.castView(view, R.id.myinfo_id_btn_poem, "field 'myinfoIdBtnPoem'", LinearLayout.class);
    view2131231597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdTvDynamicNum = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_dynamic_num, "field 'myinfoIdTvDynamicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_id_ll_dynamic, "field 'myinfoIdLlDynamic' and method 'onClick'");
    target.myinfoIdLlDynamic = Utils.castView(view, R.id.myinfo_id_ll_dynamic, "field 'myinfoIdLlDynamic'", LinearLayout.class);
    view2131231605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdTvVoiceNum = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_voice_num, "field 'myinfoIdTvVoiceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_id_ll_voice, "field 'myinfoIdLlVoice' and method 'onClick'");
    target.myinfoIdLlVoice = Utils.castView(view, R.id.myinfo_id_ll_voice, "field 'myinfoIdLlVoice'", LinearLayout.class);
    view2131231614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdTvFollowNum = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_follow_num, "field 'myinfoIdTvFollowNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_id_ll_follow, "field 'myinfoIdLlFollow' and method 'onClick'");
    target.myinfoIdLlFollow = Utils.castView(view, R.id.myinfo_id_ll_follow, "field 'myinfoIdLlFollow'", LinearLayout.class);
    view2131231606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdTvFollowersNum = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_followers_num, "field 'myinfoIdTvFollowersNum'", TextView.class);
    target.myinfoIdLlInfo = Utils.findRequiredViewAsType(source, R.id.myinfo_id_ll_info, "field 'myinfoIdLlInfo'", LinearLayout.class);
    target.myinfoIdTvListening = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_listening, "field 'myinfoIdTvListening'", TextView.class);
    // These row containers are cast to RelativeLayout rather than LinearLayout, so the layout must
    // declare them with that class or the cast fails.
    view = Utils.findRequiredView(source, R.id.myinfo_id_ll_listening, "field 'myinfoIdLlListening' and method 'onClick'");
    target.myinfoIdLlListening = Utils.castView(view, R.id.myinfo_id_ll_listening, "field 'myinfoIdLlListening'", RelativeLayout.class);
    view2131231611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdTvLike = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_like, "field 'myinfoIdTvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_id_ll_like, "field 'myinfoIdLlLike' and method 'onClick'");
    target.myinfoIdLlLike = Utils.castView(view, R.id.myinfo_id_ll_like, "field 'myinfoIdLlLike'", RelativeLayout.class);
    view2131231610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdTvDownload = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_download, "field 'myinfoIdTvDownload'", TextView.class);
    target.myinfoIdTvFollowStation = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_follow_station, "field 'myinfoIdTvFollowStation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myinfo_id_ll_follow_station, "field 'myinfoIdLlFollowStation' and method 'onClick'");
    target.myinfoIdLlFollowStation = Utils.castView(view, R.id.myinfo_id_ll_follow_station, "field 'myinfoIdLlFollowStation'", RelativeLayout.class);
    view2131231607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view found under this id is the one the fragment field myinfoIdRlOrderColumn receives,
    // and castView requires it to be a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.myinfo_id_ll_order_column, "field 'myinfoIdRlOrderColumn' and method 'onClick'");
    target.myinfoIdRlOrderColumn = Utils.castView(view, R.id.myinfo_id_ll_order_column, "field 'myinfoIdRlOrderColumn'", RelativeLayout.class);
    view2131231613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.myinfoIdRlMiddle = Utils.findRequiredViewAsType(source, R.id.myinfo_id_rl_middle, "field 'myinfoIdRlMiddle'", RelativeLayout.class);
    target.myinfoIdTvDynamic = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_dynamic, "field 'myinfoIdTvDynamic'", TextView.class);
    target.myinfoIdTvVoice = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_voice, "field 'myinfoIdTvVoice'", TextView.class);
    target.myinfoIdTvFollow = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_follow, "field 'myinfoIdTvFollow'", TextView.class);
    target.myinfoTvFollowers = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_followers, "field 'myinfoTvFollowers'", TextView.class);
    target.myinfoIdTvOrderColumn = Utils.findRequiredViewAsType(source, R.id.myinfo_id_tv_order_column, "field 'myinfoIdTvOrderColumn'", TextView.class);
    // This view and the next only get a click listener. The fragment has no field for them, so the
    // private field is the only reference unbind can use to remove the listener.
    view = Utils.findRequiredView(source, R.id.myinfo_id_ll_followers, "method 'onClick'");
    view2131231608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myinfo_id_ll_download, "method 'onClick'");
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding. It throws IllegalStateException if already unbound; otherwise it clears
   * the stored target first, so a repeated call fails. It then nulls the fragment's view fields
   * and removes and drops every listener set up in the constructor. CallSuper requires any
   * overriding subclass to call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be collected while the fragment
    // instance lives on. Fragment code that reads these fields after unbind will find null.
    target.myinfoIdBtnLeft = null;
    target.myinfoIdTvLeftTips = null;
    target.myinfoIdBtnJoin = null;
    target.myinfoIdBtnRight = null;
    target.myinfoIdRlTop = null;
    target.myinfoIdDvImg = null;
    target.myinfoIdTvUsername = null;
    target.myinfoIdIvVip = null;
    target.myinfoIdLlNologin = null;
    target.myinfoIdTvVocation = null;
    target.myinfoIdTvSignature = null;
    target.myinfoIdBtnLogin = null;
    target.myinfoIdBtnRegister = null;
    target.myinfoIdLlBottom = null;
    target.myinfoTvPoem = null;
    target.myinfoIdBtnPoem = null;
    target.myinfoIdTvDynamicNum = null;
    target.myinfoIdLlDynamic = null;
    target.myinfoIdTvVoiceNum = null;
    target.myinfoIdLlVoice = null;
    target.myinfoIdTvFollowNum = null;
    target.myinfoIdLlFollow = null;
    target.myinfoIdTvFollowersNum = null;
    target.myinfoIdLlInfo = null;
    target.myinfoIdTvListening = null;
    target.myinfoIdLlListening = null;
    target.myinfoIdTvLike = null;
    target.myinfoIdLlLike = null;
    target.myinfoIdTvDownload = null;
    target.myinfoIdTvFollowStation = null;
    target.myinfoIdLlFollowStation = null;
    target.myinfoIdRlOrderColumn = null;
    target.myinfoIdRlMiddle = null;
    target.myinfoIdTvDynamic = null;
    target.myinfoIdTvVoice = null;
    target.myinfoIdTvFollow = null;
    target.myinfoTvFollowers = null;
    target.myinfoIdTvOrderColumn = null;

    // Setting each listener to null breaks the link from the view to the anonymous listener, which
    // captures the fragment. The field is then cleared so this binding holds no views either.
    view2131231594.setOnClickListener(null);
    view2131231594 = null;
    view2131231593.setOnClickListener(null);
    view2131231593 = null;
    view2131231599.setOnClickListener(null);
    view2131231599 = null;
    view2131231600.setOnClickListener(null);
    view2131231600 = null;
    view2131231596.setOnClickListener(null);
    view2131231596 = null;
    view2131231598.setOnClickListener(null);
    view2131231598 = null;
    view2131231597.setOnClickListener(null);
    view2131231597 = null;
    view2131231605.setOnClickListener(null);
    view2131231605 = null;
    view2131231614.setOnClickListener(null);
    view2131231614 = null;
    view2131231606.setOnClickListener(null);
    view2131231606 = null;
    view2131231611.setOnClickListener(null);
    view2131231611 = null;
    view2131231610.setOnClickListener(null);
    view2131231610 = null;
    view2131231607.setOnClickListener(null);
    view2131231607 = null;
    view2131231613.setOnClickListener(null);
    view2131231613 = null;
    view2131231608.setOnClickListener(null);
    view2131231608 = null;
    view2131231604.setOnClickListener(null);
    view2131231604 = null;
  }
}
