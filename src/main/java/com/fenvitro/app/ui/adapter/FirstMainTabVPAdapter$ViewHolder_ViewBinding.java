/*
 * Binds the top and bottom images of a FirstMainTabVPAdapter page into a
 * FirstMainTabVPAdapter.ViewHolder and nulls them on unbind. ButterKnife.bind on that holder
 * reaches the constructor.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class FirstMainTabVPAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FirstMainTabVPAdapter.ViewHolder target;

    @UiThread
    public FirstMainTabVPAdapter$ViewHolder_ViewBinding(FirstMainTabVPAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException quoting the field name when the id is missing
        // or the view is not a SimpleDraweeView.
        target.itemFirstImgtop = Utils.findRequiredViewAsType(source, R.id.item_first_imgtop, "field 'itemFirstImgtop'", SimpleDraweeView.class);
        target.itemFirstImgbottom = Utils.findRequiredViewAsType(source, R.id.item_first_imgbottom, "field 'itemFirstImgbottom'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FirstMainTabVPAdapter.ViewHolder target = this.target;
        // Target is nulled on the first unbind, so a second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemFirstImgtop = null;
        target.itemFirstImgbottom = null;
    }
}
