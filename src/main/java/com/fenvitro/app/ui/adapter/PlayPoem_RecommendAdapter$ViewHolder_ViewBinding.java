/*
 * Binds the image, title, author, description and play-button fields of a
 * PlayPoem_RecommendAdapter.ViewHolder to views in a recommendation row. unbind nulls all five,
 * and it throws if the binding was already cleared.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class PlayPoem_RecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlayPoem_RecommendAdapter.ViewHolder target;

    @UiThread
    public PlayPoem_RecommendAdapter$ViewHolder_ViewBinding(PlayPoem_RecommendAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from source or the view has a different class.
        target.recommendItemImg = Utils.findRequiredViewAsType(source, R.id.recommend_item_img, "field 'recommendItemImg'", SimpleDraweeView.class);
        target.recommendItemTitle = Utils.findRequiredViewAsType(source, R.id.recommend_item_title, "field 'recommendItemTitle'", TextView.class);
        target.recommendItemAuthor = Utils.findRequiredViewAsType(source, R.id.recommend_item_author, "field 'recommendItemAuthor'", TextView.class);
        target.recommendItemDesc = Utils.findRequiredViewAsType(source, R.id.recommend_item_desc, "field 'recommendItemDesc'", TextView.class);
        // The field name recommenItemPlay differs from the id recommend_item_play; the quoted name
        // must match the field.
        target.recommenItemPlay = Utils.findRequiredViewAsType(source, R.id.recommend_item_play, "field 'recommenItemPlay'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayPoem_RecommendAdapter.ViewHolder target = this.target;
        // target is set to null before the fields, so repeated unbinding fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recommendItemImg = null;
        target.recommendItemTitle = null;
        target.recommendItemAuthor = null;
        target.recommendItemDesc = null;
        target.recommenItemPlay = null;
    }
}
