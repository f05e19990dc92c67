/*
 * Binds SearchPoemActivity's three fields from a root view and routes debounced search_icon clicks
 * to searchButton. The single clickable view is saved so unbind can drop its listener; unbind
 * nulls target first, so a second call throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.MyEditText;

public class SearchPoemActivity_ViewBinding implements Unbinder {
    private SearchPoemActivity target;

    private View view2131232051;

    @UiThread
    public SearchPoemActivity_ViewBinding(SearchPoemActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchPoemActivity_ViewBinding(final SearchPoemActivity target, View source) {
        this.target = target;

        View view;
        // The layout's search_text must be a MyEditText, or the typed lookup throws.
        target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.search_icon, "field 'searchIcon' and method 'searchButton'");
        target.searchIcon = Utils.castView(view, R.id.search_icon, "field 'searchIcon'", ImageView.class);
        view2131232051 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.searchButton();
            }
        });
        target.layoutSearchBar = Utils.findRequiredViewAsType(source, R.id.layout_search_bar, "field 'layoutSearchBar'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchPoemActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchText = null;
        target.searchIcon = null;
        target.layoutSearchBar = null;

        // The saved view is needed here because target.searchIcon was already nulled above.
        view2131232051.setOnClickListener(null);
        view2131232051 = null;
    }
}
