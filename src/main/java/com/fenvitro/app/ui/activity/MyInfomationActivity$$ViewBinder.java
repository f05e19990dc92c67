package com.fenvitro.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvitro.app.R;

public class MyInfomationActivity$$ViewBinder<T extends com.fenvitro.app.ui.activity.MyInfomationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myinfo_id_ib_left_tips, "field 'myinfoIdIbLeftTips'");
    target.myinfoIdIbLeftTips = finder.castView(view, R.id.myinfo_id_ib_left_tips, "field 'myinfoIdIbLeftTips'");
    view = finder.findRequiredView(source, R.id.myinfo_id_ib_left, "field 'myinfoIdIbLeft' and method 'onClick'");
    target.myinfoIdIbLeft = finder.castView(view, R.id.myinfo_id_ib_left, "field 'myinfoIdIbLeft'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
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
    view = finder.findRequiredView(source, R.id.myinfo_id_btn_login, "field 'myinfoIdBtnLogin' and method 'onClick'");
    target.myinfoIdBtnLogin = finder.castView(view, R.id.myinfo_id_btn_login, "field 'myinfoIdBtnLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_btn_register, "field 'myinfoIdBtnRegister' and method 'onClick'");
    target.myinfoIdBtnRegister = finder.castView(view, R.id.myinfo_id_btn_register, "field 'myinfoIdBtnRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.myinfo_id_ll_bottom, "field 'myinfoIdLlBottom'");
    target.myinfoIdLlBottom = finder.castView(view, R.id.myinfo_id_ll_bottom, "field 'myinfoIdLlBottom'");
    view = finder.findRequiredView(source, R.id.myinfo_tv_poem, "field 'myinfoTvPoem'");
    target.myinfoTvPoem = finder.castView(view, R.id.myinfo_tv_poem, "field 'myinfoTvPoem'");
    view = finder.findRequiredView(source, R.id.myinfo_id_btn_poem, "field 'myinfoIdBtnPoem'");
    target.myinfoIdBtnPoem = finder.castView(view, R.id.myinfo_id_btn_poem, "field 'myinfoIdBtnPoem'");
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
    view = finder.findRequiredView(source, R.id.myinfo_id_lv_recent_listening, "field 'mRecentListenListView'");
    target.mRecentListenListView = finder.castView(view, R.id.myinfo_id_lv_recent_listening, "field 'mRecentListenListView'");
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
    view = finder.findRequiredView(source, R.id.myinfo_id_btn_listen, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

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
    target.myinfoIdBtnLogin = null;
    target.myinfoIdBtnRegister = null;
    target.myinfoIdLlBottom = null;
    target.myinfoTvPoem = null;
    target.myinfoIdBtnPoem = null;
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
  }
}
