/*
 * Binds the top and bottom images of a FirstMyInfoVPAdapter page into its ViewHolder and nulls
 * them on unbind. ButterKnife.bind on that holder reaches the constructor.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class FirstMyInfoVPAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FirstMyInfoVPAdapter.ViewHolder target;

    @UiThread
    public FirstMyInfoVPAdapter$ViewHolder_ViewBinding(FirstMyInfoVPAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException, quoting the field name, when the page lacks the id or the
        // view is not a SimpleDraweeView.
        target.itemFirstImgTop = Utils.findRequiredViewAsType(source, R.id.item_first_img_top, "field 'itemFirstImgTop'", SimpleDraweeView.class);
        target.itemFirstImgBottom = Utils.findRequiredViewAsType(source, R.id.item_first_img_bottom, "field 'itemFirstImgBottom'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstMyInfoVPAdapter.ViewHolder target = this.target;
        // The first unbind clears target, so any later call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemFirstImgTop = null;
        target.itemFirstImgBottom = null;
    }
}
