/*
 * Binds each view field of a PictureFolderAdapter.ViewHolder to its child view in an inflated
 * folder row, and clears those fields again. The constructor looks up six views by resource id,
 * and unbind nulls the same six fields. unbind can run once per binding; a second call throws.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class PictureFolderAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PictureFolderAdapter.ViewHolder target;

    @UiThread
    public PictureFolderAdapter$ViewHolder_ViewBinding(PictureFolderAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is not found under source or the view is not
        // of the given class. The quoted field name is there to identify the field in that error.
        target.idDirItemImage = Utils.findRequiredViewAsType(source, R.id.id_dir_item_image, "field 'idDirItemImage'", SimpleDraweeView.class);
        target.idDirItemName = Utils.findRequiredViewAsType(source, R.id.id_dir_item_name, "field 'idDirItemName'", TextView.class);
        target.idDirItemCount = Utils.findRequiredViewAsType(source, R.id.id_dir_item_count, "field 'idDirItemCount'", TextView.class);
        target.idDirItemInfo = Utils.findRequiredViewAsType(source, R.id.id_dir_item_info, "field 'idDirItemInfo'", TextView.class);
        target.idDirItemLinerlay = Utils.findRequiredViewAsType(source, R.id.id_dir_item_linerlay, "field 'idDirItemLinerlay'", LinearLayout.class);
        target.idDirItemRight = Utils.findRequiredViewAsType(source, R.id.id_dir_item_right, "field 'idDirItemRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PictureFolderAdapter.ViewHolder target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind stops here instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.idDirItemImage = null;
        target.idDirItemName = null;
        target.idDirItemCount = null;
        target.idDirItemInfo = null;
        target.idDirItemLinerlay = null;
        target.idDirItemRight = null;
    }
}
