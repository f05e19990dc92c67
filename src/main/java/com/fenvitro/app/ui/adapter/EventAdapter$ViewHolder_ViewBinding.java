/*
 * Binds the single image view of an EventAdapter row into its ViewHolder and clears it on unbind;
 * ButterKnife.bind on the holder reaches the constructor.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class EventAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EventAdapter.ViewHolder target;

    @UiThread
    public EventAdapter$ViewHolder_ViewBinding(EventAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if the row has no item_activity_img of type
        // SimpleDraweeView.
        target.itemActivityImg = Utils.findRequiredViewAsType(source, R.id.item_activity_img, "field 'itemActivityImg'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemActivityImg = null;
    }
}
