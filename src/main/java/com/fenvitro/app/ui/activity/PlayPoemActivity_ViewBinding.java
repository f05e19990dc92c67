/*
 * Connects a PlayPoemActivity to its layout: each required view is looked up by id, cast to the
 * field's type and stored in the activity, and clickable views get a debounced listener that
 * forwards the click to the activity. Most listeners call onClick with the clicked view, while the
 * play button calls play and the poem description button calls initPoemDesc. Views that receive a
 * listener are also kept in private fields so that unbind can detach them later. The constructor
 * must run after the activity's content exists, and unbind clears the activity fields first and
 * then the listeners, failing if called a second time.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.LyricView;

public class PlayPoemActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bound views; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private PlayPoemActivity target;

  /**
   * Views holding a click listener, kept only so unbind can remove each listener; the poem image,
   * timer-off and share views have no matching activity field.
   */
  private View playClickView;
  private View repeatClickView;
  private View poemDescClickView;
  private View poemLrcLayoutClickView;
  private View poemDescLayoutClickView;
  private View noLrcLayoutClickView;
  private View downloadClickView;
  private View lastClickView;
  private View playlistClickView;
  private View nextClickView;
  private View topBackClickView;
  private View faviClickView;
  private View poemImgClickView;
  private View timerOffClickView;
  private View shareClickView;

  @UiThread
  public PlayPoemActivity_ViewBinding(PlayPoemActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayPoemActivity_ViewBinding(final PlayPoemActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the looked-up view while the field is cast, the
    // listener is attached and the view is remembered for unbind.
    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view has another
    // type; the quoted text names the field in that error message.
    target.recommend_listview = Utils.findRequiredViewAsType(source, R.id.recommend_listview, "field 'recommend_listview'", ListView.class);
    target.lyricView = Utils.findRequiredViewAsType(source, R.id.playpoem_lrcview, "field 'lyricView'", LyricView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.playpoem_seekbar, "field 'seekBar'", SeekBar.class);
    // Clickable views are found untyped first because the same view serves two purposes: castView
    // types it for the field, and the raw view keeps the listener.
    view = Utils.findRequiredView(source, R.id.playpoem_play, "field 'playbtn' and method 'play'");
    target.playbtn = Utils.castView(view, R.id.playpoem_play, "field 'playbtn'", ImageButton.class);
    playClickView = view;
    // DebouncingOnClickListener drops any click that arrives before its reset, posted on the main
    // thread after a handled click, has run, so a fast double tap on play calls play once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can capture it; the listener keeps the
        // activity reachable until unbind removes it.
        target.play();
      }
    });
    view = Utils.findRequiredView(source, R.id.playpoem_repeat, "field 'repeatbtn' and method 'onClick'");
    target.repeatbtn = Utils.castView(view, R.id.playpoem_repeat, "field 'repeatbtn'", ImageButton.class);
    repeatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the activity's onClick can tell the many controls
        // sharing it apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playpoem_poemdesc, "field 'poemdescbtn' and method 'initPoemDesc'");
    target.poemdescbtn = Utils.castView(view, R.id.playpoem_poemdesc, "field 'poemdescbtn'", ImageButton.class);
    poemDescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The description button calls initPoemDesc without the view, unlike the controls routed
        // to onClick.
        target.initPoemDesc();
      }
    });
    // The display-only views below are typed and stored with no listener; they are nulled on
    // unbind but need no listener cleanup.
    target.playpoemTofrom = Utils.findRequiredViewAsType(source, R.id.playpoem_tofrom, "field 'playpoemTofrom'", ImageView.class);
    target.poemTitletv = Utils.findRequiredViewAsType(source, R.id.playpoem_poemtitle, "field 'poemTitletv'", TextView.class);
    target.poemAuthortv = Utils.findRequiredViewAsType(source, R.id.playpoem_poemauthor, "field 'poemAuthortv'", TextView.class);
    target.poemReadAuthortv = Utils.findRequiredViewAsType(source, R.id.playpoem_poemreadauthor, "field 'poemReadAuthortv'", TextView.class);
    target.poemTimetv = Utils.findRequiredViewAsType(source, R.id.playpoem_poemtime, "field 'poemTimetv'", TextView.class);
    target.playpoem_poemdesctitle = Utils.findRequiredViewAsType(source, R.id.playpoem_poemdesctitle, "field 'playpoem_poemdesctitle'", TextView.class);
    target.poemDescCountent = Utils.findRequiredViewAsType(source, R.id.playpoem_poemdesccountent, "field 'poemDescCountent'", TextView.class);
    // SimpleDraweeView is the Fresco image view; both the background and the poem image use it.
    target.poem_bg = Utils.findRequiredViewAsType(source, R.id.poem_bg, "field 'poem_bg'", SimpleDraweeView.class);
    target.playpoem_poemimg = Utils.findRequiredViewAsType(source, R.id.playpoem_poemimg, "field 'playpoem_poemimg'", SimpleDraweeView.class);
    // Layout containers are clickable too, and their clicks reach onClick like the buttons.
    view = Utils.findRequiredView(source, R.id.layout_poemlrc, "field 'layout_poemlrc' and method 'onClick'");
    target.layout_poemlrc = Utils.castView(view, R.id.layout_poemlrc, "field 'layout_poemlrc'", RelativeLayout.class);
    poemLrcLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_poemdesc, "field 'layout_poemdesc' and method 'onClick'");
    target.layout_poemdesc = Utils.castView(view, R.id.layout_poemdesc, "field 'layout_poemdesc'", RelativeLayout.class);
    poemDescLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The recommendation container is only stored; its rows live in the separate
    // recommend_listview bound above.
    target.layout_recommend = Utils.findRequiredViewAsType(source, R.id.layout_recommend, "field 'layout_recommend'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_nolrc, "field 'layout_nolrc' and method 'onClick'");
    target.layout_nolrc = Utils.castView(view, R.id.layout_nolrc, "field 'layout_nolrc'", LinearLayout.class);
    noLrcLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_nolrc = Utils.findRequiredViewAsType(source, R.id.tv_nolrc, "field 'tv_nolrc'", TextView.class);
    // The download control is an ImageView, not an ImageButton, so castView is given
    // ImageView.class to match the field.
    view = Utils.findRequiredView(source, R.id.playpoem_download, "field 'iv_download' and method 'onClick'");
    target.iv_download = Utils.castView(view, R.id.playpoem_download, "field 'iv_download'", ImageView.class);
    downloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.playpoem_recommend_tv = Utils.findRequiredViewAsType(source, R.id.playpoem_recommend_tv, "field 'playpoem_recommend_tv'", TextView.class);
    // The previous, playlist and next buttons below all share onClick.
    view = Utils.findRequiredView(source, R.id.playpoem_last, "field 'playpoemLast' and method 'onClick'");
    target.playpoemLast = Utils.castView(view, R.id.playpoem_last, "field 'playpoemLast'", ImageButton.class);
    lastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playpoem_playlist, "field 'playpoemPlaylist' and method 'onClick'");
    target.playpoemPlaylist = Utils.castView(view, R.id.playpoem_playlist, "field 'playpoemPlaylist'", ImageButton.class);
    playlistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playpoem_next, "field 'playpoemNext' and method 'onClick'");
    target.playpoemNext = Utils.castView(view, R.id.playpoem_next, "field 'playpoemNext'", ImageButton.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.playpoemPoemduration = Utils.findRequiredViewAsType(source, R.id.playpoem_poemduration, "field 'playpoemPoemduration'", TextView.class);
    // The top back arrow also goes through onClick rather than a dedicated method.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onClick'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lyric text inside a scroll view is bound in addition to the LyricView bound above.
    target.playpoemLrctv = Utils.findRequiredViewAsType(source, R.id.playpoem_lrctv, "field 'playpoemLrctv'", TextView.class);
    target.playpoemLrcSv = Utils.findRequiredViewAsType(source, R.id.playpoem_lrcsv, "field 'playpoemLrcSv'", ScrollView.class);
    target.playpoemPalylayout = Utils.findRequiredViewAsType(source, R.id.playpoem_palylayout, "field 'playpoemPalylayout'", RelativeLayout.class);
    target.playpoemNoplayviewtitletv = Utils.findRequiredViewAsType(source, R.id.playpoem_noplayviewtitletv, "field 'playpoemNoplayviewtitletv'", TextView.class);
    target.playpoemNoplayviewdesctv = Utils.findRequiredViewAsType(source, R.id.playpoem_noplayviewdesctv, "field 'playpoemNoplayviewdesctv'", TextView.class);
    // playpoemNoplaylayout and its title and description texts form a layout separate from
    // playpoemPalylayout; the binding stores both and leaves their visibility to the activity.
    target.playpoemNoplaylayout = Utils.findRequiredViewAsType(source, R.id.playpoem_noplaylayout, "field 'playpoemNoplaylayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.playpoem_favi, "field 'playpoemFaviImageBtn' and method 'onClick'");
    target.playpoemFaviImageBtn = Utils.castView(view, R.id.playpoem_favi, "field 'playpoemFaviImageBtn'", ImageButton.class);
    faviClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The count-down text and the footer action bar are bound for display only.
    target.playpoemCountDownTv = Utils.findRequiredViewAsType(source, R.id.playpoem_count_down, "field 'playpoemCountDownTv'", TextView.class);
    target.footerActionLayout = Utils.findRequiredViewAsType(source, R.id.playpoem_footer_action_bar, "field 'footerActionLayout'", LinearLayout.class);
    // This id and the timer-off and share ids after it are bound for clicks only: the description
    // names no field, no activity field is set, and the view is kept only in the private click
    // fields.
    view = Utils.findRequiredView(source, R.id.layout_playpoem_poemimg, "method 'onClick'");
    poemImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.playpoem_playlist_timer_off, "method 'onClick'");
    timerOffClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; if any required id is missing, the exception stops construction partway, and
    // the fields assigned before it stay set on the activity.
    view = Utils.findRequiredView(source, R.id.playpoem_share, "method 'onClick'");
    shareClickView = view;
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
    // Read into a local before clearing the field so the remaining steps can still reach the
    // activity.
    PlayPoemActivity target = this.target;
    // A second unbind finds target already null and fails here, before touching any click view
    // that was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, so the activity no longer refers to these
    // views.
    target.recommend_listview = null;
    target.lyricView = null;
    target.seekBar = null;
    target.playbtn = null;
    target.repeatbtn = null;
    target.poemdescbtn = null;
    target.playpoemTofrom = null;
    target.poemTitletv = null;
    target.poemAuthortv = null;
    target.poemReadAuthortv = null;
    target.poemTimetv = null;
    target.playpoem_poemdesctitle = null;
    target.poemDescCountent = null;
    target.poem_bg = null;
    target.playpoem_poemimg = null;
    target.layout_poemlrc = null;
    target.layout_poemdesc = null;
    target.layout_recommend = null;
    target.layout_nolrc = null;
    target.tv_nolrc = null;
    target.iv_download = null;
    target.playpoem_recommend_tv = null;
    target.playpoemLast = null;
    target.playpoemPlaylist = null;
    target.playpoemNext = null;
    target.playpoemPoemduration = null;
    target.topBack = null;
    target.playpoemLrctv = null;
    target.playpoemLrcSv = null;
    target.playpoemPalylayout = null;
    target.playpoemNoplayviewtitletv = null;
    target.playpoemNoplayviewdesctv = null;
    target.playpoemNoplaylayout = null;
    target.playpoemFaviImageBtn = null;
    target.playpoemCountDownTv = null;
    target.footerActionLayout = null;

    // Removing each listener drops that listener's reference to the activity, and clearing the
    // click field stops the binding from holding the view.
    playClickView.setOnClickListener(null);
    playClickView = null;
    repeatClickView.setOnClickListener(null);
    repeatClickView = null;
    poemDescClickView.setOnClickListener(null);
    poemDescClickView = null;
    poemLrcLayoutClickView.setOnClickListener(null);
    poemLrcLayoutClickView = null;
    poemDescLayoutClickView.setOnClickListener(null);
    poemDescLayoutClickView = null;
    noLrcLayoutClickView.setOnClickListener(null);
    noLrcLayoutClickView = null;
    downloadClickView.setOnClickListener(null);
    downloadClickView = null;
    lastClickView.setOnClickListener(null);
    lastClickView = null;
    playlistClickView.setOnClickListener(null);
    playlistClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    faviClickView.setOnClickListener(null);
    faviClickView = null;
    poemImgClickView.setOnClickListener(null);
    poemImgClickView = null;
    timerOffClickView.setOnClickListener(null);
    timerOffClickView = null;
    shareClickView.setOnClickListener(null);
    // After this point the binding holds no views and no activity, and any further unbind throws.
    shareClickView = null;
  }
}
