/*
 * Looks up every view that ColumnBuyActivity needs under a root view, stores each one in the
 * activity's fields, and wires four of them (title_back, column_buy_ll_synopsis,
 * column_buy_ll_content, column_buy_ll_subscribe) to the activity's single onClick(View), which
 * receives the clicked view. Every lookup is required, so a missing id or a view of the wrong type
 * fails with an IllegalStateException that names the field. unbind reverses the work: it nulls the
 * activity's fields and detaches the four listeners, and it can run only once per instance.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Each instance binds once, and its target reference is cleared by unbind, so a non-null target
 * marks bindings that are still live.
 */
public class ColumnBuyActivity_ViewBinding implements Unbinder {
  private ColumnBuyActivity target;

  /**
   * The four clickable views are kept here rather than read back from the activity, so unbind can
   * still remove their listeners after it has nulled the activity's fields.
   */
  private View titleBackView;
  private View columnBuyLlSynopsisView;
  private View columnBuyLlContentView;
  private View columnBuyLlSubscribeView;

  /**
   * The window's decor view is the search root, so the whole activity layout is searched; calling
   * this before setContentView leaves the ids unresolved, and the first lookup throws.
   */
  @UiThread
  public ColumnBuyActivity_ViewBinding(ColumnBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view is accepted, so the same bindings can be made against a layout other than the
   * activity window; target is final because the anonymous click listeners below capture it.
   */
  @UiThread
  public ColumnBuyActivity_ViewBinding(final ColumnBuyActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found first as plain Views and then cast, so the same reference can go
    // into the activity field and into the local field that unbind uses later. The description
    // string is the text of the exception raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    titleBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // handled the previous one, so a quick double tap cannot run onClick twice; the clicked view
    // is passed on unchanged.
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
    // titleBottomView, columnBuyView1 and columnBuyView2 need no particular type, so they are only
    // found, not cast.
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
    target.columnBuySdv = Utils.findRequiredViewAsType(source, R.id.column_buy_sdv, "field 'columnBuySdv'", SimpleDraweeView.class);
    target.columnBuyTvName = Utils.findRequiredViewAsType(source, R.id.column_buy_tv_name, "field 'columnBuyTvName'", TextView.class);
    target.columnBuyTvContent = Utils.findRequiredViewAsType(source, R.id.column_buy_tv_content, "field 'columnBuyTvContent'", TextView.class);
    target.columnBuyTvUpdate = Utils.findRequiredViewAsType(source, R.id.column_buy_tv_update, "field 'columnBuyTvUpdate'", TextView.class);
    target.columnBuyTvSynopsis = Utils.findRequiredViewAsType(source, R.id.column_buy_tv_synopsis, "field 'columnBuyTvSynopsis'", TextView.class);
    target.columnBuyView1 = Utils.findRequiredView(source, R.id.column_buy_view1, "field 'columnBuyView1'");
    view = Utils.findRequiredView(source, R.id.column_buy_ll_synopsis, "field 'columnBuyLlSynopsis' and method 'onClick'");
    target.columnBuyLlSynopsis = Utils.castView(view, R.id.column_buy_ll_synopsis, "field 'columnBuyLlSynopsis'", LinearLayout.class);
    columnBuyLlSynopsisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.columnBuyTvTagContent = Utils.findRequiredViewAsType(source, R.id.column_buy_tv_tag_content, "field 'columnBuyTvTagContent'", TextView.class);
    target.columnBuyView2 = Utils.findRequiredView(source, R.id.column_buy_view2, "field 'columnBuyView2'");
    view = Utils.findRequiredView(source, R.id.column_buy_ll_content, "field 'columnBuyLlContent' and method 'onClick'");
    target.columnBuyLlContent = Utils.castView(view, R.id.column_buy_ll_content, "field 'columnBuyLlContent'", LinearLayout.class);
    columnBuyLlContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.columnBuyLlTag = Utils.findRequiredViewAsType(source, R.id.column_buy_ll_tag, "field 'columnBuyLlTag'", LinearLayout.class);
    target.columnBuyTvAlbumVideo = Utils.findRequiredViewAsType(source, R.id.column_buy_tv_album_video, "field 'columnBuyTvAlbumVideo'", TextView.class);
    target.columnBuyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.column_buy_video_player, "field 'columnBuyVideoPlayer'", JCVideoPlayerStandard.class);
    target.columnBuyTvIntroduce = Utils.findRequiredViewAsType(source, R.id.column_buy_tv_introduce, "field 'columnBuyTvIntroduce'", TextView.class);
    target.columnBuyLlIntroduce = Utils.findRequiredViewAsType(source, R.id.column_buy_ll_introduce, "field 'columnBuyLlIntroduce'", LinearLayout.class);
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.column_buy_xlistview, "field 'mXlistview'", NXListViewNO.class);
    target.columnBuyTvSubscribe = Utils.findRequiredViewAsType(source, R.id.column_buy_tv_subscribe, "field 'columnBuyTvSubscribe'", TextView.class);
    view = Utils.findRequiredView(source, R.id.column_buy_ll_subscribe, "field 'columnBuyLlSubscribe' and method 'onClick'");
    target.columnBuyLlSubscribe = Utils.castView(view, R.id.column_buy_ll_subscribe, "field 'columnBuyLlSubscribe'", LinearLayout.class);
    columnBuyLlSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.columnBuyLlBottom = Utils.findRequiredViewAsType(source, R.id.column_buy_ll_bottom, "field 'columnBuyLlBottom'", LinearLayout.class);
    target.columnBuyLlVideo = Utils.findRequiredViewAsType(source, R.id.column_buy_ll_video, "field 'columnBuyLlVideo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before it is cleared, so the fields can still be reset;
    // setting this.target to null first makes a second call fail the check and throw instead of
    // running again.
    ColumnBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleClose = null;
    target.titleSearch = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.titleRightButton = null;
    target.titleBottomView = null;
    target.columnBuySdv = null;
    target.columnBuyTvName = null;
    target.columnBuyTvContent = null;
    target.columnBuyTvUpdate = null;
    target.columnBuyTvSynopsis = null;
    target.columnBuyView1 = null;
    target.columnBuyLlSynopsis = null;
    target.columnBuyTvTagContent = null;
    target.columnBuyView2 = null;
    target.columnBuyLlContent = null;
    target.columnBuyLlTag = null;
    target.columnBuyTvAlbumVideo = null;
    target.columnBuyVideoPlayer = null;
    target.columnBuyTvIntroduce = null;
    target.columnBuyLlIntroduce = null;
    target.mXlistview = null;
    target.columnBuyTvSubscribe = null;
    target.columnBuyLlSubscribe = null;
    target.columnBuyLlBottom = null;
    target.columnBuyLlVideo = null;

    // The listeners are removed last because each one holds the activity through its captured
    // target; if they stayed set, any view that outlives the activity would keep it reachable.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    columnBuyLlSynopsisView.setOnClickListener(null);
    columnBuyLlSynopsisView = null;
    columnBuyLlContentView.setOnClickListener(null);
    columnBuyLlContentView = null;
    columnBuyLlSubscribeView.setOnClickListener(null);
    columnBuyLlSubscribeView = null;
  }
}
