/*
 * Binds a PlayPoemListAdapter.ViewHolder's title text and play-state icon to views in an inflated
 * playlist row. unbind nulls both fields, and it throws if the binding was already cleared.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class PlayPoemListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PlayPoemListAdapter.ViewHolder target;

    @UiThread
    public PlayPoemListAdapter$ViewHolder_ViewBinding(PlayPoemListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from source or the view is not of the given class.
        target.playlistTitle = Utils.findRequiredViewAsType(source, R.id.playlist_title, "field 'playlistTitle'", TextView.class);
        target.playlistPlaytype = Utils.findRequiredViewAsType(source, R.id.playlist_playtype, "field 'playlistPlaytype'", SimpleDraweeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayPoemListAdapter.ViewHolder target = this.target;
        // Nulling target first makes a second unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playlistTitle = null;
        target.playlistPlaytype = null;
    }
}
