/*
 * Connects SearchNewActivity's annotated fields to views found under a root view and routes clicks
 * on four of them to the activity's onClick. The one-argument constructor uses the window's decor
 * view as that root, so the content view must already be set. Each required lookup throws if its
 * id is missing or the view has the wrong type, and clicks pass through DebouncingOnClickListener.
 * The four clickable views are also kept in fields so unbind can detach their listeners after
 * nulling every bound field on the target.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.TagCloudView;

public class SearchNewActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private SearchNewActivity target;

    /**
     * These four hold the clickable views, in assignment order title_back, search_text,
     * search_icon and search_delimg, and are used only by unbind to remove their listeners.
     */
    private View view2131232311;
    private View view2131232067;
    private View view2131232051;
    private View view2131232043;

    @UiThread
    public SearchNewActivity_ViewBinding(SearchNewActivity target) {
        // setContentView must already have run, or the lookups in the decor view find nothing and
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchNewActivity_ViewBinding(final SearchNewActivity target, View source) {
        this.target = target;

        View view;
        // The untyped lookup is used because titleBack is a plain View; the view is saved and
        // given a debounced listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = view;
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
        target.playType = Utils.findRequiredView(source, R.id.play_type, "field 'playType'");
        target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_text, "field 'searchText' and method 'onClick'");
        // castView checks the type of the view already fetched, so the same instance is both
        // assigned to the field and wired to onClick.
        target.searchText = Utils.castView(view, R.id.search_text, "field 'searchText'", EditText.class);
        view2131232067 = view;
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
        target.layoutSearchBar = Utils.findRequiredViewAsType(source, R.id.layout_search_bar, "field 'layoutSearchBar'", RelativeLayout.class);
        target.searchHistoryImg = Utils.findRequiredViewAsType(source, R.id.search_history_img, "field 'searchHistoryImg'", ImageView.class);
        target.searchHistoryText = Utils.findRequiredViewAsType(source, R.id.search_history_text, "field 'searchHistoryText'", TextView.class);
        target.historyLableKey = Utils.findRequiredViewAsType(source, R.id.history_lable_key, "field 'historyLableKey'", TagCloudView.class);
        target.searchHotimg = Utils.findRequiredViewAsType(source, R.id.search_hotimg, "field 'searchHotimg'", ImageView.class);
        target.searchHotText = Utils.findRequiredViewAsType(source, R.id.search_hot_text, "field 'searchHotText'", TextView.class);
        target.hotLabelKey = Utils.findRequiredViewAsType(source, R.id.hot_lable_key, "field 'hotLabelKey'", TagCloudView.class);
        target.searchScrollview = Utils.findRequiredViewAsType(source, R.id.search_scrollview, "field 'searchScrollview'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.search_delimg, "field 'searchDelImg' and method 'onClick'");
        target.searchDelImg = Utils.castView(view, R.id.search_delimg, "field 'searchDelImg'", ImageView.class);
        view2131232043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.searchHistoryRelay = Utils.findRequiredViewAsType(source, R.id.search_history_relay, "field 'searchHistoryRelay'", RelativeLayout.class);
        target.searchLineImg = Utils.findRequiredViewAsType(source, R.id.search_lineimg, "field 'searchLineImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchNewActivity target = this.target;
        // unbind may run only once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleText = null;
        target.titleRight = null;
        target.titleRightImg = null;
        target.playType = null;
        target.titleRightButton = null;
        target.searchText = null;
        target.searchIcon = null;
        target.layoutSearchBar = null;
        target.searchHistoryImg = null;
        target.searchHistoryText = null;
        target.historyLableKey = null;
        target.searchHotimg = null;
        target.searchHotText = null;
        target.hotLabelKey = null;
        target.searchScrollview = null;
        target.searchDelImg = null;
        target.searchHistoryRelay = null;
        target.searchLineImg = null;

        // Listener removal uses the saved view fields because the target's fields were nulled
        // above.
        view2131232311.setOnClickListener(null);
        view2131232311 = null;
        view2131232067.setOnClickListener(null);
        view2131232067 = null;
        view2131232051.setOnClickListener(null);
        view2131232051 = null;
        view2131232043.setOnClickListener(null);
        view2131232043 = null;
    }
}
