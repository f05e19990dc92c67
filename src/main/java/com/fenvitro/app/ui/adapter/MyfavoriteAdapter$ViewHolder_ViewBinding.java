/*
 * Fills the eight view fields of a favorites-list row holder from an inflated row layout, and
 * clears them again. The constructor finds each view by resource id inside the given source view
 * and casts it to the field's type. unbind sets those same fields back to null. The constructor
 * must run before unbind, and unbind works only once, because after the first call there is no
 * target left.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class MyfavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind, and null afterwards; a second unbind uses this null to
     * detect that it is being repeated.
     */
    private MyfavoriteAdapter.ViewHolder target;

    /**
     * Each lookup throws an exception that names the field if the id is missing from source or the
     * view has a different type. A row layout that lacks any of these eight ids therefore cannot
     * be bound.
     */
    @UiThread
    public MyfavoriteAdapter$ViewHolder_ViewBinding(MyfavoriteAdapter.ViewHolder target,
    View source) {
        this.target = target;

        target.favoriteItemImg = Utils.findRequiredViewAsType(source, R.id.favorite_item_img,
                "field 'favoriteItemImg'",
                SimpleDraweeView.class);
        target.favoriteItemImgDownload = Utils.findRequiredViewAsType(source,
                R.id.favorite_item_img_download,
                "field 'favoriteItemImgDownload'",
                ImageView.class);
        target.favoriteItemRlImg = Utils.findRequiredViewAsType(source,
                R.id.favorite_item_rl_img,
                "field 'favoriteItemRlImg'",
                RelativeLayout.class);
        target.favoriteItemTvProgramTitle = Utils.findRequiredViewAsType(source,
                R.id.favorite_item_tv_program_title,
                "field 'favoriteItemTvProgramTitle'",
                TextView.class);
        target.favoriteItemTvProgramName = Utils.findRequiredViewAsType(source,
                R.id.favorite_item_tv_program_name,
                "field 'favoriteItemTvProgramName'",
                TextView.class);
        target.favoriteItemTvAuthor = Utils.findRequiredViewAsType(source,
                R.id.favorite_item_tv_author,
                "field 'favoriteItemTvAuthor'",
                TextView.class);
        target.favoriteItemImgRight = Utils.findRequiredViewAsType(source,
                R.id.favorite_item_img_right,
                "field 'favoriteItemImgRight'",
                ImageView.class);
        target.favoriteItemRlTop = Utils.findRequiredViewAsType(source,
                R.id.favorite_item_rl_top,
                "field 'favoriteItemRlTop'",
                RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local first, so the field can be cleared before the views
        // are released through the local copy.
        MyfavoriteAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.favoriteItemImg = null;
        target.favoriteItemImgDownload = null;
        target.favoriteItemRlImg = null;
        target.favoriteItemTvProgramTitle = null;
        target.favoriteItemTvProgramName = null;
        target.favoriteItemTvAuthor = null;
        target.favoriteItemImgRight = null;
        target.favoriteItemRlTop = null;
    }
}
