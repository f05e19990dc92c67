/*
 * Wires SearchActivity's layout into its fields and click handling, and undoes that wiring later.
 * The constructor looks up each bound view in the given root and stores it in the activity's
 * matching field. For five clickable views it also keeps a private reference and installs a
 * listener that forwards clicks to the activity's onClick. unbind may be called once after
 * construction: it nulls the activity's view fields, then uses the private references to remove
 * those listeners, because by then the activity's own fields are already cleared.
 */
package com.fenvitro.app.ui.activity;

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

/**
 * Holds the activity only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Private handles to the five clickable views let unbind detach their listeners after the
   * activity's matching fields are nulled; this one holds the search_text view.
   */
  private View view2131232067;

  /**
   * Holds the search_icon view.
   */
  private View view2131232051;

  /**
   * Holds the layout_search_mongolia view.
   */
  private View view2131231436;

  /**
   * Holds the search_mongolia_icon view.
   */
  private View view2131232061;

  /**
   * Holds the title_back view.
   */
  private View view2131232311;

  /**
   * Binds against the activity's whole window through its decor view, so the content view must
   * already be set; otherwise the first required lookup fails.
   */
  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so views can be bound from any hierarchy. Each lookup throws if the id
   * is missing or the view has the wrong type, and puts the quoted description in the message, so
   * a layout change that drops one of these ids fails here at bind time rather than later as a
   * null field.
   */
  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both fields and click targets are first found as plain Views and then cast,
    // so one View instance can be stored in the field, kept in the handle and given a listener.
    view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onClick'");
    target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", EditText.class);
    view2131232067 = view;
    // The debouncing listener drops rapid repeat clicks. Each bound click in this class forwards
    // the clicked view to the same target.onClick, so one method receives clicks from all five
    // views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'onClick'");
    target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    view2131232051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clickable only need a checked lookup and cast in one step, since no
    // listener or handle is kept for them.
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
    // The numbered groups 1 to 5 each bind a SimpleDraweeView, a TextView and a RelativeLayout.
    // Adding a sixth group means a new trio of lookups here and three matching nulls in unbind.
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
    view = Utils.findRequiredView(source, R.id.layout_search_mongolia, "field 'layoutSearchMongolia' and method 'onClick'");
    target.layoutSearchMongolia = Utils.castView(view, R.id.layout_search_mongolia, "field 'layoutSearchMongolia'", RelativeLayout.class);
    view2131231436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listenLayoutTew1 = Utils.findRequiredViewAsType(source, R.id.listen_layout_tew1, "field 'listenLayoutTew1'", LinearLayout.class);
    // searchMongoliaText is cast to MyEditText, so the layout must declare that class or a
    // subclass at this id.
    target.searchMongoliaText = Utils.findRequiredViewAsType(source, R.id.search_mongolia_text, "field 'searchMongoliaText'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.search_mongolia_icon, "field 'searchMongoliaIcon' and method 'onClick'");
    target.searchMongoliaIcon = Utils.castView(view, R.id.search_mongolia_icon, "field 'searchMongoliaIcon'", ImageView.class);
    view2131232061 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
  }

  /**
   * The target is read and cleared first, so a second call throws IllegalStateException instead of
   * touching the views twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; any activity code that
    // reads these fields after unbind sees null.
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
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;

    // Listeners are removed through the binding's own handles because the activity fields that
    // pointed at the same views were nulled just above. Removing them stops the anonymous
    // listeners, which capture the activity, from keeping it reachable through the views.
    view2131232067.setOnClickListener(null);
    view2131232067 = null;
    view2131232051.setOnClickListener(null);
    view2131232051 = null;
    view2131231436.setOnClickListener(null);
    view2131231436 = null;
    view2131232061.setOnClickListener(null);
    view2131232061 = null;
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
  }
}
