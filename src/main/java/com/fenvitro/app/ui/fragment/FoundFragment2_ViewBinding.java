/*
 * Connects a FoundFragment2 to the views of its inflated layout, then disconnects it later. The
 * constructor looks up eight required views by id and writes them into the fragment's fields. It
 * also gives the search and play-type icons click listeners that forward to the fragment's
 * onClick. unbind reverses all of this and can run only once per binding.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class FoundFragment2_ViewBinding implements Unbinder {
    private FoundFragment2 target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor; the fragment holds the
     * same views through its own fields, which unbind clears separately.
     */
    private View titleSearchClickView;
    private View playTypeClickView;

    @UiThread
    public FoundFragment2_ViewBinding(final FoundFragment2 target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view has another
        // type, so a layout lacking any of these ids fails here, not at first use.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.title_search, "field 'titleSearch' and method 'onClick'");
        target.titleSearch = Utils.castView(view, R.id.title_search, "field 'titleSearch'", ImageView.class);
        titleSearchClickView = view;
        // ButterKnife's debouncing listener drops a click that comes before the main thread
        // re-enables clicks, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
        target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
        playTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
        target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FoundFragment2 target = this.target;
        // A second unbind lands here because the first one set target to null; callers that may
        // unbind twice have to catch this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleSearch = null;
        target.titleText = null;
        target.titleRight = null;
        target.play_type = null;
        target.titleRightImg = null;
        target.itemNoInfoText = null;
        target.itemNoInfo = null;

        titleSearchClickView.setOnClickListener(null);
        titleSearchClickView = null;
        playTypeClickView.setOnClickListener(null);
        playTypeClickView = null;
    }
}
