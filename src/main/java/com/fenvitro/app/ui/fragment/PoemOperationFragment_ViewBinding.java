/*
 * Connects a PoemOperationFragment to the views of its inflated layout and sends clicks from seven
 * of those views to the fragment's single onClick(View) method. The constructor looks up each view
 * by id in source, stores four of them in fields of the fragment, and keeps the seven clickable
 * views in its own fields. unbind later uses those fields to detach the listeners and clear the
 * fragment's fields. A binding can be cleared only once, because a second unbind throws.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class PoemOperationFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that null marks the bindings as
     * already cleared.
     */
    private PoemOperationFragment target;

    /**
     * Holds each click target so unbind can detach its listener; next, share, unfav, playlist and
     * the ll_ download container are bound only for clicks and have no field in the fragment.
     */
    private View mTvCloseView;
    private View mLlPoemItemNextView;
    private View mLlPoemItemDownloadView;
    private View mLlPoemItemShareView;
    private View mLlPoemItemUnfavView;
    private View mLlPoemItemPlaylistView;
    private View mLlPoemItemTimmerOffView;

    @UiThread
    public PoemOperationFragment_ViewBinding(final PoemOperationFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has another
        // type, so a layout change surfaces here at bind time.
        target.mTvPoemTitle = Utils.findRequiredViewAsType(source, R.id.tv_poem_title, "field 'mTvPoemTitle'", TextView.class);
        target.mTvPoemReader = Utils.findRequiredViewAsType(source, R.id.tv_poem_reader, "field 'mTvPoemReader'", TextView.class);
        // tv_close is both a field and a click target, so it is found once as a plain View and
        // then cast, and the same instance serves both.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'mTvClose' and method 'onClick'");
        target.mTvClose = Utils.castView(view, R.id.tv_close, "field 'mTvClose'", TextView.class);
        mTvCloseView = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so a
        // rapid double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener here calls the same onClick, so the fragment must tell the
                // sources apart by v.getId().
                target.onClick(v);
            }
        });
        // mIvDownload is a field only; download taps arrive through the ll_poem_item_download
        // container bound below.
        target.mIvDownload = Utils.findRequiredViewAsType(source, R.id.iv_poem_item_download, "field 'mIvDownload'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_poem_item_next, "method 'onClick'");
        mLlPoemItemNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_poem_item_download, "method 'onClick'");
        mLlPoemItemDownloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_poem_item_share, "method 'onClick'");
        mLlPoemItemShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_poem_item_unfav, "method 'onClick'");
        mLlPoemItemUnfavView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_poem_item_playlist, "method 'onClick'");
        mLlPoemItemPlaylistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_poem_item_timmer_off, "method 'onClick'");
        mLlPoemItemTimmerOffView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PoemOperationFragment target = this.target;
        // A second unbind fails here with a clear message instead of failing on the already-null
        // view fields further down.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so that any later unbind sees the cleared state.
        this.target = null;

        target.mTvPoemTitle = null;
        target.mTvPoemReader = null;
        target.mTvClose = null;
        target.mIvDownload = null;

        // Each listener refers to the fragment, so it is removed before the view reference is
        // dropped.
        mTvCloseView.setOnClickListener(null);
        mTvCloseView = null;
        mLlPoemItemNextView.setOnClickListener(null);
        mLlPoemItemNextView = null;
        mLlPoemItemDownloadView.setOnClickListener(null);
        mLlPoemItemDownloadView = null;
        mLlPoemItemShareView.setOnClickListener(null);
        mLlPoemItemShareView = null;
        mLlPoemItemUnfavView.setOnClickListener(null);
        mLlPoemItemUnfavView = null;
        mLlPoemItemPlaylistView.setOnClickListener(null);
        mLlPoemItemPlaylistView = null;
        mLlPoemItemTimmerOffView.setOnClickListener(null);
        mLlPoemItemTimmerOffView = null;
    }
}
