/*
 * Connects TitlePageFragment's fields to the views of its layout and sends clicks on the search,
 * playlist and play-type views to the fragment's onClick. The constructor looks up each required
 * view by id, so a missing view fails immediately. unbind clears every field and listener, and can
 * run only once.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class TitlePageFragment_ViewBinding implements Unbinder {
    private TitlePageFragment target;

    /**
     * These references exist only so unbind can detach the click listeners.
     */
    private View viewTitleSearch;
    private View viewTitlePlaylist;
    private View viewPlayType;

    @UiThread
    public TitlePageFragment_ViewBinding(final TitlePageFragment target, View source) {
        this.target = target;

        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        // Each clickable view is looked up once as a plain View and then cast, so the field and
        // its listener refer to the same view.
        View viewTitleSearch = Utils.findRequiredView(source, R.id.title_search, "field 'titleSearch' and method 'onClick'");
        target.titleSearch = Utils.castView(viewTitleSearch, R.id.title_search, "field 'titleSearch'", ImageView.class);
        this.viewTitleSearch = viewTitleSearch;
        // The debouncing listener ignores repeated clicks in quick succession before calling
        // onClick.
        viewTitleSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        View viewTitlePlaylist = Utils.findRequiredView(source, R.id.title_playlist, "field 'titlePlaylist' and method 'onClick'");
        target.titlePlaylist = Utils.castView(viewTitlePlaylist, R.id.title_playlist, "field 'titlePlaylist'", ImageView.class);
        this.viewTitlePlaylist = viewTitlePlaylist;
        viewTitlePlaylist.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View viewPlayType = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
        target.play_type = Utils.castView(viewPlayType, R.id.play_type, "field 'play_type'", ImageView.class);
        this.viewPlayType = viewPlayType;
        viewPlayType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.titlepageTop = Utils.findRequiredViewAsType(source, R.id.titlepage_top, "field 'titlepageTop'", RelativeLayout.class);
        target.titlepageVp = Utils.findRequiredViewAsType(source, R.id.titlepage_vp, "field 'titlepageVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TitlePageFragment target = this.target;
        // A null target means unbind has already run; a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so any later call is caught by the check above.
        this.target = null;

        target.titleBack = null;
        target.titleSearch = null;
        target.titleText = null;
        target.titleRight = null;
        target.titlePlaylist = null;
        target.play_type = null;
        target.titleRightImg = null;
        target.titlepageTop = null;
        target.titlepageVp = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // keep it reachable.
        viewTitleSearch.setOnClickListener(null);
        viewTitleSearch = null;
        viewTitlePlaylist.setOnClickListener(null);
        viewTitlePlaylist = null;
        viewPlayType.setOnClickListener(null);
        viewPlayType = null;
    }
}
