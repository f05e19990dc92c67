/*
 * Wires FoundTabFragment's search and play-type views to its onClick without storing them in the
 * fragment, so the only state to release is the two listeners. Construction fails if either id is
 * missing from the layout.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class FoundTabFragment_ViewBinding implements Unbinder {
    private FoundTabFragment target;

    private View titleSearchClickView;
    private View playTypeClickView;

    @UiThread
    public FoundTabFragment_ViewBinding(final FoundTabFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_search, "method 'onClick'");
        titleSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.play_type, "method 'onClick'");
        playTypeClickView = view;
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
        // No fragment fields are nulled here, so target is cleared directly without a local copy;
        // a second call still throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        titleSearchClickView.setOnClickListener(null);
        titleSearchClickView = null;
        playTypeClickView.setOnClickListener(null);
        playTypeClickView = null;
    }
}
