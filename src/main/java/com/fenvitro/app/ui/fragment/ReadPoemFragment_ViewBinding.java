/*
 * Connects six annotated fields of ReadPoemFragment to views in the inflated tree and sends
 * trailer-button clicks to toTrailer. unbind nulls those fields and removes the click listener.
 * readpoem_poemdescimg and readpoem_poemdesc are not touched here, because the fragment assigns
 * them per inflated row.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class ReadPoemFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private ReadPoemFragment target;

    /**
     * Kept only so unbind can detach the trailer button's listener.
     */
    private View mReadpoemTrailerbtnView;

    @UiThread
    public ReadPoemFragment_ViewBinding(final ReadPoemFragment target, View source) {
        this.target = target;

        View view;
        target.readpoem_lrc = Utils.findRequiredViewAsType(source, R.id.readpoem_lrc, "field 'readpoem_lrc'", TextView.class);
        target.readpoem_poemtitle = Utils.findRequiredViewAsType(source, R.id.readpoem_poemtitle, "field 'readpoem_poemtitle'", TextView.class);
        target.readpoem_poemauthor = Utils.findRequiredViewAsType(source, R.id.readpoem_poemauthor, "field 'readpoem_poemauthor'", TextView.class);
        // The trailer button is both a field and a click target, so it is found once and then
        // cast, and one instance serves both.
        view = Utils.findRequiredView(source, R.id.readpoem_trailerbtn, "field 'readpoem_trailerbtn' and method 'toTrailer'");
        target.readpoem_trailerbtn = Utils.castView(view, R.id.readpoem_trailerbtn, "field 'readpoem_trailerbtn'", ImageView.class);
        mReadpoemTrailerbtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // toTrailer takes no argument, so the clicked view is not passed on.
                target.toTrailer();
            }
        });
        target.readpoem_descimg = Utils.findRequiredViewAsType(source, R.id.readpoem_descimg, "field 'readpoem_descimg'", SimpleDraweeView.class);
        target.readpoems = Utils.findRequiredViewAsType(source, R.id.readpoems, "field 'readpoems'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadPoemFragment target = this.target;
        // A repeated unbind throws here; ReadPoemFragment.onDestroyView catches this exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.readpoem_lrc = null;
        target.readpoem_poemtitle = null;
        target.readpoem_poemauthor = null;
        target.readpoem_trailerbtn = null;
        target.readpoem_descimg = null;
        target.readpoems = null;

        mReadpoemTrailerbtnView.setOnClickListener(null);
        mReadpoemTrailerbtnView = null;
    }
}
