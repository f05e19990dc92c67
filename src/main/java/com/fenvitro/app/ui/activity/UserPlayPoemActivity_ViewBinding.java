/*
 * Binds the views of UserPlayPoemActivity's layout into the activity's fields with Butter Knife,
 * attaches their click handlers, and undoes both in unbind. The constructor looks up each view by
 * id under a root view and stores it on the target. For clickable views it installs a
 * DebouncingOnClickListener that forwards to play, initPoemDesc or the shared onClick(View), and
 * keeps that view in a private field for unbind. Construct the binding once after the layout is in
 * place, then call unbind exactly once, because a second call throws.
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

public class UserPlayPoemActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private UserPlayPoemActivity target;

  /**
   * Views that were given a click listener, kept only so unbind can detach each listener again;
   * poemImgClickView has no matching field on the activity.
   */
  private View playClickView;
  private View repeatClickView;
  private View poemDescClickView;
  private View poemLrcLayoutClickView;
  private View poemDescLayoutClickView;
  private View noLrcLayoutClickView;
  private View lastClickView;
  private View playlistClickView;
  private View nextClickView;
  private View topBackClickView;
  private View poemImgClickView;

  @UiThread
  public UserPlayPoemActivity_ViewBinding(UserPlayPoemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPlayPoemActivity_ViewBinding(final UserPlayPoemActivity target, View source) {
    this.target = target;

    View view;
    target.recommend_listview = Utils.findRequiredViewAsType(source, R.id.recommend_listview, "field 'recommend_listview'", ListView.class);
    target.lyricView = Utils.findRequiredViewAsType(source, R.id.playpoem_lrcview, "field 'lyricView'", LyricView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.playpoem_seekbar, "field 'seekBar'", SeekBar.class);
    // A clickable view is fetched once as a plain View, cast for the typed field, and that same
    // instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.playpoem_play, "field 'playbtn' and method 'play'");
    target.playbtn = Utils.castView(view, R.id.playpoem_play, "field 'playbtn'", ImageButton.class);
    playClickView = view;
    // The debouncing listener ignores further clicks until the main thread runs its pending
    // re-enable, so a quick double tap calls play only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.play();
      }
    });
    view = Utils.findRequiredView(source, R.id.playpoem_repeat, "field 'repeatbtn' and method 'onClick'");
    target.repeatbtn = Utils.castView(view, R.id.playpoem_repeat, "field 'repeatbtn'", ImageButton.class);
    repeatClickView = view;
    // From here on, most clickable views route to the single onClick(View) and pass the clicked
    // view, which is the only thing that tells the sources apart inside that method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.playpoem_poemdesc, "field 'poemdescbtn' and method 'initPoemDesc'");
    target.poemdescbtn = Utils.castView(view, R.id.playpoem_poemdesc, "field 'poemdescbtn'", ImageButton.class);
    poemDescClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.initPoemDesc();
      }
    });
    // Plain display views get a field but no listener, so unbind nulls them but has nothing to
    // detach.
    target.playpoemTofrom = Utils.findRequiredViewAsType(source, R.id.playpoem_tofrom, "field 'playpoemTofrom'", ImageView.class);
    target.poemTitletv = Utils.findRequiredViewAsType(source, R.id.playpoem_poemtitle, "field 'poemTitletv'", TextView.class);
    target.poemAuthortv = Utils.findRequiredViewAsType(source, R.id.playpoem_poemauthor, "field 'poemAuthortv'", TextView.class);
    target.poemReadAuthortv = Utils.findRequiredViewAsType(source, R.id.playpoem_poemreadauthor, "field 'poemReadAuthortv'", TextView.class);
    target.poemTimetv = Utils.findRequiredViewAsType(source, R.id.playpoem_poemtime, "field 'poemTimetv'", TextView.class);
    target.playpoem_poemdesctitle = Utils.findRequiredViewAsType(source, R.id.playpoem_poemdesctitle, "field 'playpoem_poemdesctitle'", TextView.class);
    target.poemDescCountent = Utils.findRequiredViewAsType(source, R.id.playpoem_poemdesccountent, "field 'poemDescCountent'", TextView.class);
    target.poem_bg = Utils.findRequiredViewAsType(source, R.id.poem_bg, "field 'poem_bg'", SimpleDraweeView.class);
    target.playpoem_poemimg = Utils.findRequiredViewAsType(source, R.id.playpoem_poemimg, "field 'playpoem_poemimg'", SimpleDraweeView.class);
    // Whole layouts, not just buttons, are click targets here, so taps anywhere inside the lyric,
    // description and no-lyric areas reach onClick.
    view = Utils.findRequiredView(source, R.id.layout_poemlrc, "field 'layout_poemlrc' and method 'onClick'");
    target.layout_poemlrc = Utils.castView(view, R.id.layout_poemlrc, "field 'layout_poemlrc'", RelativeLayout.class);
    poemLrcLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_poemdesc, "field 'layout_poemdesc' and method 'onClick'");
    target.layout_poemdesc = Utils.castView(view, R.id.layout_poemdesc, "field 'layout_poemdesc'", RelativeLayout.class);
    poemDescLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.layout_recommend = Utils.findRequiredViewAsType(source, R.id.layout_recommend, "field 'layout_recommend'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_nolrc, "field 'layout_nolrc' and method 'onClick'");
    target.layout_nolrc = Utils.castView(view, R.id.layout_nolrc, "field 'layout_nolrc'", LinearLayout.class);
    noLrcLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_nolrc = Utils.findRequiredViewAsType(source, R.id.tv_nolrc, "field 'tv_nolrc'", TextView.class);
    target.playpoem_recommend_tv = Utils.findRequiredViewAsType(source, R.id.playpoem_recommend_tv, "field 'playpoem_recommend_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.playpoem_last, "field 'playpoemLast' and method 'onClick'");
    target.playpoemLast = Utils.castView(view, R.id.playpoem_last, "field 'playpoemLast'", ImageButton.class);
    lastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.playpoem_playlist, "field 'playpoemPlaylist' and method 'onClick'");
    target.playpoemPlaylist = Utils.castView(view, R.id.playpoem_playlist, "field 'playpoemPlaylist'", ImageButton.class);
    playlistClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.playpoem_next, "field 'playpoemNext' and method 'onClick'");
    target.playpoemNext = Utils.castView(view, R.id.playpoem_next, "field 'playpoemNext'", ImageButton.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.playpoemPoemduration = Utils.findRequiredViewAsType(source, R.id.playpoem_poemduration, "field 'playpoemPoemduration'", TextView.class);
    // The back control is an ImageView rather than a button, yet it is handled the same way
    // through the shared onClick.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onClick'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.playpoemLrctv = Utils.findRequiredViewAsType(source, R.id.playpoem_lrctv, "field 'playpoemLrctv'", TextView.class);
    target.playpoemLrcSv = Utils.findRequiredViewAsType(source, R.id.playpoem_lrcsv, "field 'playpoemLrcSv'", ScrollView.class);
    target.playpoemPalylayout = Utils.findRequiredViewAsType(source, R.id.playpoem_palylayout, "field 'playpoemPalylayout'", RelativeLayout.class);
    target.playpoemNoplayviewtitletv = Utils.findRequiredViewAsType(source, R.id.playpoem_noplayviewtitletv, "field 'playpoemNoplayviewtitletv'", TextView.class);
    target.playpoemNoplayviewdesctv = Utils.findRequiredViewAsType(source, R.id.playpoem_noplayviewdesctv, "field 'playpoemNoplayviewdesctv'", TextView.class);
    target.playpoemNoplaylayout = Utils.findRequiredViewAsType(source, R.id.playpoem_noplaylayout, "field 'playpoemNoplaylayout'", RelativeLayout.class);
    // This layout is bound only for its click and has no activity field, so unbind detaches its
    // listener but nulls no field for it.
    view = Utils.findRequiredView(source, R.id.layout_playpoem_poemimg, "method 'onClick'");
    poemImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPlayPoemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree; activity code that
    // reads any of these after unbind will see null.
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

    // Each anonymous listener holds the final target, so removing the listeners breaks the
    // reference from the views back to the activity.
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
    lastClickView.setOnClickListener(null);
    lastClickView = null;
    playlistClickView.setOnClickListener(null);
    playlistClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
    poemImgClickView.setOnClickListener(null);
    poemImgClickView = null;
  }
}
