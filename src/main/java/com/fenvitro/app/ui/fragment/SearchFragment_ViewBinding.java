/*
 * Connects a SearchFragment's view fields to the views under a root view, and sends clicks on four
 * of those views to the fragment's onClick. The constructor looks up each id and casts the view to
 * the field's declared type. For the four clickable views it also keeps the view in a private
 * field and attaches a debouncing click listener. unbind undoes this by nulling the fragment's
 * fields and then removing the four listeners. It works once per binding: a second call throws
 * IllegalStateException.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.ui.view.TagCloudView;

public class SearchFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, which is how a repeated unbind
   * call is detected.
   */
  private SearchFragment target;

  /**
   * Holds the search_mongolia_icon view so unbind can still remove its listener after the
   * fragment's own field has been nulled.
   */
  private View view7f080125;

  /**
   * Holds the search_icon view, kept for the same listener removal in unbind.
   */
  private View view7f080126;

  /**
   * Holds the search_text view, kept for the same listener removal in unbind.
   */
  private View view7f080170;

  /**
   * Holds the layout_search_mongolia view, kept for the same listener removal in unbind.
   */
  private View view7f080171;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    // Stored so unbind can later reach and clear the fragment's fields.
    this.target = target;

    View view;
    // A required lookup fails with an exception naming this field and method if the id is not in
    // the layout, so a renamed or removed view id shows up at bind time.
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onClick'");
    // Also fails if the view found is not an EditText.
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", EditText.class);
    view7f080170 = view;
    // The debouncing listener filters rapid repeat taps before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share the fragment's single onClick, which must tell them apart
        // by the id of p0.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onClick'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one step; each one is still required to
    // exist with the declared type.
    target.searchScrollView = Utils.findRequiredViewAsType(source, R.id.search_scrollview, "field 'searchScrollView'", ScrollView.class);
    target.layoutSearchBar = Utils.findRequiredViewAsType(source, R.id.layout_search_bar, "field 'layoutSearchBar'", RelativeLayout.class);
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.search_root, "field 'layoutRootView'", RelativeLayout.class);
    target.layoutLableKey = Utils.findRequiredViewAsType(source, R.id.layout_lable_key, "field 'layoutLableKey'", TagCloudView.class);
    target.recommendedListImg = Utils.findRequiredViewAsType(source, R.id.recommended_list_img, "field 'recommendedListImg'", ImageView.class);
    target.recommendText = Utils.findRequiredViewAsType(source, R.id.recommend_text, "field 'recommendText'", TextView.class);
    target.searchLayoutRecommended = Utils.findRequiredViewAsType(source, R.id.search_layout_recommended, "field 'searchLayoutRecommended'", LinearLayout.class);
    target.recommendListview = Utils.findRequiredViewAsType(source, R.id.recommend_listview, "field 'recommendListview'", ListView.class);
    target.recommendImg = Utils.findRequiredViewAsType(source, R.id.recommend_img, "field 'recommendImg'", ImageView.class);
    target.recommendGuest = Utils.findRequiredViewAsType(source, R.id.recommend_guest, "field 'recommendGuest'", TextView.class);
    target.listenLayoutTew = Utils.findRequiredViewAsType(source, R.id.listen_layout_tew, "field 'listenLayoutTew'", LinearLayout.class);
    target.layoutCountent = Utils.findRequiredViewAsType(source, R.id.layout_countent, "field 'layoutCountent'", LinearLayout.class);
    // Guest slots 1 to 5 each bind the same three views: a SimpleDraweeView image, a TextView
    // label and a RelativeLayout container.
    target.listenGuestimg1 = Utils.findRequiredViewAsType(source, R.id.listen_guestimg1, "field 'listenGuestimg1'", SimpleDraweeView.class);
    target.listenGuest1 = Utils.findRequiredViewAsType(source, R.id.listen_guest1, "field 'listenGuest1'", TextView.class);
    target.searchLayoutGuers1 = Utils.findRequiredViewAsType(source, R.id.search_layout_guers1, "field 'searchLayoutGuers1'", RelativeLayout.class);
    target.listenGuestimg2 = Utils.findRequiredViewAsType(source, R.id.listen_guestimg2, "field 'listenGuestimg2'", SimpleDraweeView.class);
    target.listenGuest2 = Utils.findRequiredViewAsType(source, R.id.listen_guest2, "field 'listenGuest2'", TextView.class);
    target.searchLayoutGuers2 = Utils.findRequiredViewAsType(source, R.id.search_layout_guers2, "field 'searchLayoutGuers2'", RelativeLayout.class);
    target.listenGuestimg3 = Utils.findRequiredViewAsType(source, R.id.listen_guestimg3, "field 'listenGuestimg3'", SimpleDraweeView.class);
    target.listenGuest3 = Utils.findRequiredViewAsType(source, R.id.listen_guest3, "field 'listenGuest3'", TextView.class);
    target.searchLayoutGuers3 = Utils.findRequiredViewAsType(source, R.id.search_layout_guers3, "field 'searchLayoutGuers3'", RelativeLayout.class);
    target.listenGuestimg4 = Utils.findRequiredViewAsType(source, R.id.listen_guestimg4, "field 'listenGuestimg4'", SimpleDraweeView.class);
    target.listenGuest4 = Utils.findRequiredViewAsType(source, R.id.listen_guest4, "field 'listenGuest4'", TextView.class);
    target.searchLayoutGuers4 = Utils.findRequiredViewAsType(source, R.id.search_layout_guers4, "field 'searchLayoutGuers4'", RelativeLayout.class);
    target.listenGuestimg5 = Utils.findRequiredViewAsType(source, R.id.listen_guestimg5, "field 'listenGuestimg5'", SimpleDraweeView.class);
    target.listenGuest5 = Utils.findRequiredViewAsType(source, R.id.listen_guest5, "field 'listenGuest5'", TextView.class);
    target.searchLayoutGuers5 = Utils.findRequiredViewAsType(source, R.id.search_layout_guers5, "field 'searchLayoutGuers5'", RelativeLayout.class);
    target.recommendList = Utils.findRequiredViewAsType(source, R.id.recommend_list, "field 'recommendList'", LinearLayout.class);
    // Here the container itself is clickable, not just an icon inside it.
    view = Utils.findRequiredView(source, R.id.layout_search_mongolia, "field 'layoutSearchMongolia' and method 'onClick'");
    target.layoutSearchMongolia = Utils.castView(view, R.id.layout_search_mongolia, "field 'layoutSearchMongolia'", RelativeLayout.class);
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listenLayoutTew1 = Utils.findRequiredViewAsType(source, R.id.listen_layout_tew1, "field 'listenLayoutTew1'", LinearLayout.class);
    // Bound as MyEditText and, unlike searchText, given no click handler.
    target.searchMongoliaText = Utils.findRequiredViewAsType(source, R.id.search_mongolia_text, "field 'searchMongoliaText'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.search_mongolia_icon, "field 'searchMongoliaIcon' and method 'onClick'");
    target.searchMongoliaIcon = Utils.castView(view, R.id.search_mongolia_icon, "field 'searchMongoliaIcon'", ImageView.class);
    view7f080125 = view;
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
    SearchFragment target = this.target;
    // Guards against a second unbind, because the fields and listeners below have already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the old view hierarchy; the fields
    // stay null until the fragment is bound again.
    target.searchText = null;
    target.searchIcon = null;
    target.searchScrollView = null;
    target.layoutSearchBar = null;
    target.layoutRootView = null;
    target.layoutLableKey = null;
    target.recommendedListImg = null;
    target.recommendText = null;
    target.searchLayoutRecommended = null;
    target.recommendListview = null;
    target.recommendImg = null;
    target.recommendGuest = null;
    target.listenLayoutTew = null;
    target.layoutCountent = null;
    target.listenGuestimg1 = null;
    target.listenGuest1 = null;
    target.searchLayoutGuers1 = null;
    target.listenGuestimg2 = null;
    target.listenGuest2 = null;
    target.searchLayoutGuers2 = null;
    target.listenGuestimg3 = null;
    target.listenGuest3 = null;
    target.searchLayoutGuers3 = null;
    target.listenGuestimg4 = null;
    target.listenGuest4 = null;
    target.searchLayoutGuers4 = null;
    target.listenGuestimg5 = null;
    target.listenGuest5 = null;
    target.searchLayoutGuers5 = null;
    target.recommendList = null;
    target.layoutSearchMongolia = null;
    target.listenLayoutTew1 = null;
    target.searchMongoliaText = null;
    target.searchMongoliaIcon = null;

    // Listeners are removed through the stored references, because the fragment's fields are
    // already null; each listener holds the target fragment, so removing it also drops that
    // reference.
    view7f080170.setOnClickListener(null);
    view7f080170 = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f080125.setOnClickListener(null);
    view7f080125 = null;
  }
}
