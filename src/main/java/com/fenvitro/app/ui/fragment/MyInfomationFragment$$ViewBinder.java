/*
 * Connects each view of MyInfomationFragment's layout to the matching field and sends twelve of
 * them to the fragment's onClick, then clears those fields again. bind looks up every view by
 * resource id through the finder, casts it to the field's type and stores it on the target. Where
 * the description also mentions method 'onClick', it attaches a debouncing listener that forwards
 * the tapped view. unbind nulls the same 29 fields. The fragment calls bind once its root view
 * exists and unbind from onDestroyView, so the fields are only valid between those two calls.
 */
package com.fenvitro.app.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

/**
 * T is bounded by MyInfomationFragment so bind can write the fragment's package-private fields and
 * call its onClick directly; this binder sits in the same package as the fragment for that reason.
 */
public class MyInfomationFragment$$ViewBinder<T extends MyInfomationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for every lookup. findRequiredView fails with an error
   * built from the description string when an id is absent from source, so each of these ids must
   * exist in the layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only feeds error messages: it names the field, and also the method when a
    // listener follows.
    view = finder.findRequiredView(source, R.id.myinfo_id_ib_left_tips, "field 'myinfoIdIbLeftTips'");
    // castView converts the found View to the declared field type. A view whose class does not
    // match the field, for example a Button bound to a LinearLayout field, fails here and the same
    // description names the field.
    target.myinfoIdIbLeftTips = finder.castView(view, R.id.myinfo_id_ib_left_tips, "field 'myinfoIdIbLeftTips'");
    view = finder.findRequiredView(source, R.id.myinfo_id_ib_left, "field 'myinfoIdIbLeft' and method 'onClick'");
    target.myinfoIdIbLeft = finder.castView(view, R.id.myinfo_id_ib_left, "field 'myinfoIdIbLeft'");
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has finished being handled, so a fast double tap starts one screen instead of two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // Every listener forwards the tapped view itself, and the fragment tells the buttons
          // apart by view.getId() in its switch.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_btn_join, "field 'myinfoIdBtnJoin' and method 'onClick'");
    target.myinfoIdBtnJoin = finder.castView(view, R.id.myinfo_id_btn_join, "field 'myinfoIdBtnJoin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_ib_right, "field 'myinfoIdIbRight' and method 'onClick'");
    target.myinfoIdIbRight = finder.castView(view, R.id.myinfo_id_ib_right, "field 'myinfoIdIbRight'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_rl_top, "field 'myinfoIdRlTop'");
    target.myinfoIdRlTop = finder.castView(view, R.id.myinfo_id_rl_top, "field 'myinfoIdRlTop'");
    // The avatar image gets a listener too; the fragment handles it in the same case as the login
    // button.
    view = finder.findRequiredView(source, R.id.myinfo_id_dv_img, "field 'myinfoDvImg' and method 'onClick'");
    target.myinfoDvImg = finder.castView(view, R.id.myinfo_id_dv_img, "field 'myinfoDvImg'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_tv_username, "field 'myinfoTvUserName'");
    target.myinfoTvUserName = finder.castView(view, R.id.myinfo_id_tv_username, "field 'myinfoTvUserName'");
    view = finder.findRequiredView(source, R.id.myinfo_id_iv_vip, "field 'myinfoIdIvVip'");
    target.myinfoIdIvVip = finder.castView(view, R.id.myinfo_id_iv_vip, "field 'myinfoIdIvVip'");
    view = finder.findRequiredView(source, R.id.myinfo_id_ll_nologin, "field 'myinfoIdLlNologin'");
    target.myinfoIdLlNologin = finder.castView(view, R.id.myinfo_id_ll_nologin, "field 'myinfoIdLlNologin'");
    view = finder.findRequiredView(source, R.id.myinfo_id_tv_vocation, "field 'myinfoIdTvVocation'");
    target.myinfoIdTvVocation = finder.castView(view, R.id.myinfo_id_tv_vocation, "field 'myinfoIdTvVocation'");
    view = finder.findRequiredView(source, R.id.myinfo_id_tv_signature, "field 'myinfoTvSignature'");
    target.myinfoTvSignature = finder.castView(view, R.id.myinfo_id_tv_signature, "field 'myinfoTvSignature'");
    view = finder.findRequiredView(source, R.id.myinfo_id_btn_login, "field 'myinfoBtnLogin' and method 'onClick'");
    target.myinfoBtnLogin = finder.castView(view, R.id.myinfo_id_btn_login, "field 'myinfoBtnLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_btn_register, "field 'myinfoBtnRegister' and method 'onClick'");
    target.myinfoBtnRegister = finder.castView(view, R.id.myinfo_id_btn_register, "field 'myinfoBtnRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_ll_bottom, "field 'myinfoLlBottom'");
    target.myinfoLlBottom = finder.castView(view, R.id.myinfo_id_ll_bottom, "field 'myinfoLlBottom'");
    // myinfo_tv_poem and myinfo_id_tv_poem further down are two different ids bound to two
    // different fields, so they are not interchangeable.
    view = finder.findRequiredView(source, R.id.myinfo_tv_poem, "field 'myinfoTvPoem'");
    target.myinfoTvPoem = finder.castView(view, R.id.myinfo_tv_poem, "field 'myinfoTvPoem'");
    // myinfo_id_btn_poem is bound to a LinearLayout field in the fragment, and the cast below must
    // agree with that type.
    view = finder.findRequiredView(source, R.id.myinfo_id_btn_poem, "field 'myinfoBtnPoem' and method 'onClick'");
    target.myinfoBtnPoem = finder.castView(view, R.id.myinfo_id_btn_poem, "field 'myinfoBtnPoem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_tv_listening, "field 'myinfoIdTvListening'");
    target.myinfoIdTvListening = finder.castView(view, R.id.myinfo_id_tv_listening, "field 'myinfoIdTvListening'");
    view = finder.findRequiredView(source, R.id.myinfo_id_ll_recent_listening, "field 'myinfoIdLlRecentListening' and method 'onClick'");
    target.myinfoIdLlRecentListening = finder.castView(view, R.id.myinfo_id_ll_recent_listening, "field 'myinfoIdLlRecentListening'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // This container starts empty; the fragment's onResume inflates the recent-listen rows into
    // it.
    view = finder.findRequiredView(source, R.id.myinfo_id_recent_listen_list, "field 'mRecentListenListView'");
    target.mRecentListenListView = finder.castView(view, R.id.myinfo_id_recent_listen_list, "field 'mRecentListenListView'");
    view = finder.findRequiredView(source, R.id.myinfo_id_tv_like, "field 'myinfoIdTvLike'");
    target.myinfoIdTvLike = finder.castView(view, R.id.myinfo_id_tv_like, "field 'myinfoIdTvLike'");
    view = finder.findRequiredView(source, R.id.myinfo_id_ll_like, "field 'myinfoIdLlLike' and method 'onClick'");
    target.myinfoIdLlLike = finder.castView(view, R.id.myinfo_id_ll_like, "field 'myinfoIdLlLike'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_tv_poem, "field 'myinfoIdTvPoem'");
    target.myinfoIdTvPoem = finder.castView(view, R.id.myinfo_id_tv_poem, "field 'myinfoIdTvPoem'");
    view = finder.findRequiredView(source, R.id.myinfo_id_ll_my_poem, "field 'myinfoIdLlMyPoem' and method 'onClick'");
    target.myinfoIdLlMyPoem = finder.castView(view, R.id.myinfo_id_ll_my_poem, "field 'myinfoIdLlMyPoem'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_tv_follow, "field 'myinfoIdTvFollow'");
    target.myinfoIdTvFollow = finder.castView(view, R.id.myinfo_id_tv_follow, "field 'myinfoIdTvFollow'");
    view = finder.findRequiredView(source, R.id.myinfo_id_ll_follow, "field 'myinfoIdLlFollow' and method 'onClick'");
    target.myinfoIdLlFollow = finder.castView(view, R.id.myinfo_id_ll_follow, "field 'myinfoIdLlFollow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_rl_middle, "field 'myinfoIdRlMiddle'");
    target.myinfoIdRlMiddle = finder.castView(view, R.id.myinfo_id_rl_middle, "field 'myinfoIdRlMiddle'");
    view = finder.findRequiredView(source, R.id.myinfo_id_btn_goto_listen, "field 'myinfoIdBtnGotoListen' and method 'onClick'");
    target.myinfoIdBtnGotoListen = finder.castView(view, R.id.myinfo_id_btn_goto_listen, "field 'myinfoIdBtnGotoListen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_ll_no_listen, "field 'myinfoIdLlNoListen'");
    target.myinfoIdLlNoListen = finder.castView(view, R.id.myinfo_id_ll_no_listen, "field 'myinfoIdLlNoListen'");
    view = finder.findRequiredView(source, R.id.myinfo_id_tv_nolistening, "field 'myinfoIdTvNolistening'");
    target.myinfoIdTvNolistening = finder.castView(view, R.id.myinfo_id_tv_nolistening, "field 'myinfoIdTvNolistening'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay on the views. The nulls list
   * must be kept in step with the fields bound above.
   */
  @Override public void unbind(T target) {
    target.myinfoIdIbLeftTips = null;
    target.myinfoIdIbLeft = null;
    target.myinfoIdBtnJoin = null;
    target.myinfoIdIbRight = null;
    target.myinfoIdRlTop = null;
    target.myinfoDvImg = null;
    target.myinfoTvUserName = null;
    target.myinfoIdIvVip = null;
    target.myinfoIdLlNologin = null;
    target.myinfoIdTvVocation = null;
    target.myinfoTvSignature = null;
    target.myinfoBtnLogin = null;
    target.myinfoBtnRegister = null;
    target.myinfoLlBottom = null;
    target.myinfoTvPoem = null;
    target.myinfoBtnPoem = null;
    target.myinfoIdTvListening = null;
    target.myinfoIdLlRecentListening = null;
    target.mRecentListenListView = null;
    target.myinfoIdTvLike = null;
    target.myinfoIdLlLike = null;
    target.myinfoIdTvPoem = null;
    target.myinfoIdLlMyPoem = null;
    target.myinfoIdTvFollow = null;
    target.myinfoIdLlFollow = null;
    target.myinfoIdRlMiddle = null;
    target.myinfoIdBtnGotoListen = null;
    target.myinfoIdLlNoListen = null;
    target.myinfoIdTvNolistening = null;
  }
}
