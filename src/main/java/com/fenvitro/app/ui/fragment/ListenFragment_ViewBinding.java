/*
 * The constructor runs on the UI thread with the fragment and the root of its inflated layout,
 * filling twenty-seven fragment fields in lookup order and attaching three debouncing listeners.
 * Views that take a listener are fetched untyped first, so one object both fills the field and
 * stays behind as a private reference for unbind. unbind clears the fragment reference, then every
 * field, then the listeners, and throws if called again.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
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
 * Binds ListenFragment's views. The poem image and the play button both start playback, the
 * trailer button opens tomorrow's trailer, and every other view is a plain lookup. Each field set
 * here must be nulled in unbind().
 */
public class ListenFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses the null value to detect a
   * repeated call.
   */
  private ListenFragment target;

  /**
   * References to the three clickable views, held only so unbind can remove their listeners after
   * the fragment's own fields have been cleared.
   */
  private View listenPoemimgClickView;
  private View listenPlaypoemClickView;
  private View readpoemTrailerbtnClickView;

  @UiThread
  public ListenFragment_ViewBinding(final ListenFragment target, View source) {
    this.target = target;

    View view;
    // Both the poem image and the play button call toPlay with no argument, so the fragment cannot
    // tell which of the two was tapped.
    view = Utils.findRequiredView(source, R.id.listen_poemimg, "field 'listenPoemimg' and method 'toPlay'");
    target.listenPoemimg = Utils.castView(view, R.id.listen_poemimg, "field 'listenPoemimg'", SimpleDraweeView.class);
    listenPoemimgClickView = view;
    // ButterKnife's debouncing drops a click that follows another before the main thread
    // re-enables clicks, so a fast double tap reaches toPlay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.listen_playpoem, "field 'listenPlaypoem' and method 'toPlay'");
    target.listenPlaypoem = Utils.castView(view, R.id.listen_playpoem, "field 'listenPlaypoem'", SimpleDraweeView.class);
    listenPlaypoemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPlay();
      }
    });
    // Two fields take their views from ids with other names: titlepage_poemtitle comes from
    // titlepage_issuetitle and titlepage_titlecountent from titlepage_issuesummary, so renaming
    // either id in the layout must be matched here.
    target.titlepage_poemtitle = Utils.findRequiredViewAsType(source, R.id.titlepage_issuetitle, "field 'titlepage_poemtitle'", TextView.class);
    target.titlepage_titlecountent = Utils.findRequiredViewAsType(source, R.id.titlepage_issuesummary, "field 'titlepage_titlecountent'", TextView.class);
    target.titlepage_authorcountent = Utils.findRequiredViewAsType(source, R.id.titlepage_authorcountent, "field 'titlepage_authorcountent'", TextView.class);
    target.listen_poemsaid = Utils.findRequiredViewAsType(source, R.id.listen_poemsaid, "field 'listen_poemsaid'", TextView.class);
    target.layout_listen_poemsaid = Utils.findRequiredViewAsType(source, R.id.layout_listen_poemsaid, "field 'layout_listen_poemsaid'", RelativeLayout.class);
    target.listen_tew = Utils.findRequiredViewAsType(source, R.id.listen_tew, "field 'listen_tew'", TextView.class);
    target.listen_tewtext = Utils.findRequiredViewAsType(source, R.id.listen_tewtext, "field 'listen_tewtext'", TextView.class);
    target.listenGuests = Utils.findRequiredViewAsType(source, R.id.listen_guests, "field 'listenGuests'", LinearLayout.class);
    target.titlepageTranslatorcountent = Utils.findRequiredViewAsType(source, R.id.titlepage_translatorcountent, "field 'titlepageTranslatorcountent'", TextView.class);
    target.titlepageSourcecountent = Utils.findRequiredViewAsType(source, R.id.titlepage_sourcecountent, "field 'titlepageSourcecountent'", TextView.class);
    target.listenPoemimgname = Utils.findRequiredViewAsType(source, R.id.listen_poemimgname, "field 'listenPoemimgname'", TextView.class);
    target.listenPoemimauthor = Utils.findRequiredViewAsType(source, R.id.listen_poemimauthor, "field 'listenPoemimauthor'", TextView.class);
    target.readpoemFiguretext = Utils.findRequiredViewAsType(source, R.id.readpoem_figuretext, "field 'readpoemFiguretext'", TextView.class);
    target.readpoemMusictext = Utils.findRequiredViewAsType(source, R.id.readpoem_musictext, "field 'readpoemMusictext'", TextView.class);
    // These image fields are typed SimpleDraweeView; a view of another type at one of these ids
    // makes the typed lookup throw at construction.
    target.readpoemDescimg = Utils.findRequiredViewAsType(source, R.id.readpoem_descimg, "field 'readpoemDescimg'", SimpleDraweeView.class);
    target.readpoemDescimg1 = Utils.findRequiredViewAsType(source, R.id.readpoem_descimg1, "field 'readpoemDescimg1'", SimpleDraweeView.class);
    target.readpoemDescimg2 = Utils.findRequiredViewAsType(source, R.id.readpoem_descimg2, "field 'readpoemDescimg2'", SimpleDraweeView.class);
    target.readpoemTopicImg = Utils.findRequiredViewAsType(source, R.id.readpoem_topic_img, "field 'readpoemTopicImg'", SimpleDraweeView.class);
    target.readpoemTopicTv = Utils.findRequiredViewAsType(source, R.id.readpoem_topic_tv, "field 'readpoemTopicTv'", TextView.class);
    target.readpoemTopicLl = Utils.findRequiredViewAsType(source, R.id.readpoem_topic_ll, "field 'readpoemTopicLl'", LinearLayout.class);
    target.readpoem_lrc = Utils.findRequiredViewAsType(source, R.id.readpoem_lrc, "field 'readpoem_lrc'", TextView.class);
    target.readpoem_poemtitle = Utils.findRequiredViewAsType(source, R.id.readpoem_poemtitle, "field 'readpoem_poemtitle'", TextView.class);
    target.readpoem_poemauthor = Utils.findRequiredViewAsType(source, R.id.readpoem_poemauthor, "field 'readpoem_poemauthor'", TextView.class);
    // Any missing id above throws before this point, so a binding that was fully constructed
    // always has all three click views set, and unbind can dereference them.
    view = Utils.findRequiredView(source, R.id.readpoem_trailerbtn, "field 'readpoem_trailerbtn' and method 'toTrailer'");
    target.readpoem_trailerbtn = Utils.castView(view, R.id.readpoem_trailerbtn, "field 'readpoem_trailerbtn'", ImageView.class);
    readpoemTrailerbtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toTrailer();
      }
    });
    target.readpoems = Utils.findRequiredViewAsType(source, R.id.readpoems, "field 'readpoems'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be nulled first, marking the binding as spent, while the
    // fields below are still cleared through it.
    ListenFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-seven fields set in the constructor, so after unbind the fragment sees
    // null for each of these views; a field added to the constructor must also be cleared here.
    target.listenPoemimg = null;
    target.listenPlaypoem = null;
    target.titlepage_poemtitle = null;
    target.titlepage_titlecountent = null;
    target.titlepage_authorcountent = null;
    target.listen_poemsaid = null;
    target.layout_listen_poemsaid = null;
    target.listen_tew = null;
    target.listen_tewtext = null;
    target.listenGuests = null;
    target.titlepageTranslatorcountent = null;
    target.titlepageSourcecountent = null;
    target.listenPoemimgname = null;
    target.listenPoemimauthor = null;
    target.readpoemFiguretext = null;
    target.readpoemMusictext = null;
    target.readpoemDescimg = null;
    target.readpoemDescimg1 = null;
    target.readpoemDescimg2 = null;
    target.readpoemTopicImg = null;
    target.readpoemTopicTv = null;
    target.readpoemTopicLl = null;
    target.readpoem_lrc = null;
    target.readpoem_poemtitle = null;
    target.readpoem_poemauthor = null;
    target.readpoem_trailerbtn = null;
    target.readpoems = null;

    // The listeners reference the constructor's target directly, so removing them is what frees
    // the fragment from these views.
    listenPoemimgClickView.setOnClickListener(null);
    // The reference is dropped after its listener is removed, so this binding no longer holds the
    // view either.
    listenPoemimgClickView = null;
    listenPlaypoemClickView.setOnClickListener(null);
    listenPlaypoemClickView = null;
    readpoemTrailerbtnClickView.setOnClickListener(null);
    readpoemTrailerbtnClickView = null;
  }
}
