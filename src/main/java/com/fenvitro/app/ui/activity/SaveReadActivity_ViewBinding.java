/*
 * Binds twenty-one view fields of SaveReadActivity by id. Taps on five of those views go to its
 * single onClick(View), which receives the tapped view: the listen icon, title back,
 * save-to-draft, confirm-upload and the title-clear icon. Each of the five clickable views is also
 * kept in a field of this class. This lets unbind detach their listeners after the activity's
 * fields have been set to null. Unbinding twice throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class SaveReadActivity_ViewBinding implements Unbinder {
  private SaveReadActivity target;

  /**
   * The five views below are the clickable ones, kept only so that unbind can remove their
   * listeners.
   */
  private View listenIvView;
  private View titleBackView;
  private View saveToDraftView;
  private View confirmUploadView;
  private View workTitleCleanView;

  @UiThread
  public SaveReadActivity_ViewBinding(SaveReadActivity target) {
    // Uses the window's decor view, so SaveReadActivity's content view must be set before it
    // binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveReadActivity_ViewBinding(final SaveReadActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up once and then cast and stored.
    View view;
    target.idSaveTexttipsTv = Utils.findRequiredViewAsType(source, R.id.id_save_texttips_tv, "field 'idSaveTexttipsTv'", TextView.class);
    target.idSaveTexttipsReadTv = Utils.findRequiredViewAsType(source, R.id.id_save_texttips_read_tv, "field 'idSaveTexttipsReadTv'", TextView.class);
    target.idVolumeReadSeekbar = Utils.findRequiredViewAsType(source, R.id.id_volume_read_seekbar, "field 'idVolumeReadSeekbar'", SeekBar.class);
    target.idSaveTexttipsBgmTv = Utils.findRequiredViewAsType(source, R.id.id_save_texttips_bgm_tv, "field 'idSaveTexttipsBgmTv'", TextView.class);
    target.idVolumeBgmSeekbar = Utils.findRequiredViewAsType(source, R.id.id_volume_bgm_seekbar, "field 'idVolumeBgmSeekbar'", SeekBar.class);
    target.idSaveTexttipsTryTv = Utils.findRequiredViewAsType(source, R.id.id_save_texttips_try_tv, "field 'idSaveTexttipsTryTv'", TextView.class);
    // The error text names both the field and onClick, so a missing id also points at the click
    // handler.
    view = Utils.findRequiredView(source, R.id.id_save_listen_iv, "field 'idSaveListenIv' and method 'onClick'");
    target.idSaveListenIv = Utils.castView(view, R.id.id_save_listen_iv, "field 'idSaveListenIv'", ImageView.class);
    listenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five handlers pass the tapped view to the same onClick, so that method must tell
        // them apart, for example by id.
        target.onClick(p0);
      }
    });
    target.idProgressSeekbar = Utils.findRequiredViewAsType(source, R.id.id_progress_seekbar, "field 'idProgressSeekbar'", SeekBar.class);
    target.idListenTimeTv = Utils.findRequiredViewAsType(source, R.id.id_listen_time_tv, "field 'idListenTimeTv'", TextView.class);
    target.idSaveTexttipsTipsTv = Utils.findRequiredViewAsType(source, R.id.id_save_texttips_tips_tv, "field 'idSaveTexttipsTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'imag_back' and method 'onClick'");
    // castView accepts any ImageView subclass, so an ImageButton under this id would also bind.
    target.imag_back = Utils.castView(view, R.id.title_back, "field 'imag_back'", ImageView.class);
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.text_right = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'text_right'", TextView.class);
    target.text_loadtext = Utils.findRequiredViewAsType(source, R.id.recordpoem_loadtxt, "field 'text_loadtext'", TextView.class);
    // Fresco's SimpleDraweeView is bound under the loading-indicator id, next to the loading text
    // and layout.
    target.spdv_loading = Utils.findRequiredViewAsType(source, R.id.recordpoem_soundtrackloading, "field 'spdv_loading'", SimpleDraweeView.class);
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layoutLoading'", RelativeLayout.class);
    // The work-title field uses the search_text id, and its clear icon below uses search_icon.
    target.workTitleInput = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'workTitleInput'", EditText.class);
    target.text_poemLrc = Utils.findRequiredViewAsType(source, R.id.id_save_poem_lrctv, "field 'text_poemLrc'", TextView.class);
    target.scrollview_poemLrc = Utils.findRequiredViewAsType(source, R.id.sv_save_poem_lrc, "field 'scrollview_poemLrc'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_to_draft, "field 'saveToDraftBtn' and method 'onClick'");
    target.saveToDraftBtn = Utils.castView(view, R.id.btn_save_to_draft, "field 'saveToDraftBtn'", Button.class);
    saveToDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comfirm_uplpad, "field 'confirmUploadBtn' and method 'onClick'");
    target.confirmUploadBtn = Utils.castView(view, R.id.btn_comfirm_uplpad, "field 'confirmUploadBtn'", Button.class);
    confirmUploadView = view;
    // Debounced like the other four handlers, so a quick double tap on upload reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'workTitleClean' and method 'onClick'");
    target.workTitleClean = Utils.castView(view, R.id.search_icon, "field 'workTitleClean'", ImageView.class);
    workTitleCleanView = view;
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
    SaveReadActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSaveTexttipsTv = null;
    target.idSaveTexttipsReadTv = null;
    target.idVolumeReadSeekbar = null;
    target.idSaveTexttipsBgmTv = null;
    target.idVolumeBgmSeekbar = null;
    target.idSaveTexttipsTryTv = null;
    target.idSaveListenIv = null;
    target.idProgressSeekbar = null;
    target.idListenTimeTv = null;
    target.idSaveTexttipsTipsTv = null;
    target.imag_back = null;
    target.text_right = null;
    target.text_loadtext = null;
    target.spdv_loading = null;
    target.layoutLoading = null;
    target.workTitleInput = null;
    target.text_poemLrc = null;
    target.scrollview_poemLrc = null;
    target.saveToDraftBtn = null;
    target.confirmUploadBtn = null;
    target.workTitleClean = null;

    // Listeners are removed through the kept views, because the target fields were already set to
    // null above.
    listenIvView.setOnClickListener(null);
    listenIvView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    saveToDraftView.setOnClickListener(null);
    saveToDraftView = null;
    confirmUploadView.setOnClickListener(null);
    confirmUploadView = null;
    workTitleCleanView.setOnClickListener(null);
    workTitleCleanView = null;
  }
}
