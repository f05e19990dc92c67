/*
 * Wires a SoundtrackListAdapter.ViewHolder to the seven views of one soundtrack row and later
 * detaches it. The constructor looks up each view by id in the source, checks its type and stores
 * it in the holder. unbind nulls the same fields and drops the holder, so it can run only once.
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

public class SoundtrackListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoundtrackListAdapter.ViewHolder target;

  @UiThread
  public SoundtrackListAdapter$ViewHolder_ViewBinding(SoundtrackListAdapter.ViewHolder target,
      View source) {
    // The stored holder is what unbind clears, and non-null means the binding is still live.
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from source or the view
    // has another class.
    target.soundtrackitemPlay = Utils.findRequiredViewAsType(source, R.id.soundtrackitem_play, "field 'soundtrackitemPlay'", SimpleDraweeView.class);
    target.soundtrackitemTime = Utils.findRequiredViewAsType(source, R.id.soundtrackitem_time, "field 'soundtrackitemTime'", TextView.class);
    target.soundtrackitemIsdown = Utils.findRequiredViewAsType(source, R.id.soundtrackitem_isdown, "field 'soundtrackitemIsdown'", TextView.class);
    target.soundtrackitemTitle = Utils.findRequiredViewAsType(source, R.id.soundtrackitem_title, "field 'soundtrackitemTitle'", TextView.class);
    target.soundtrackitemAuthor = Utils.findRequiredViewAsType(source, R.id.soundtrackitem_author, "field 'soundtrackitemAuthor'", TextView.class);
    target.soundtrackitemFrom = Utils.findRequiredViewAsType(source, R.id.soundtrackitem_from, "field 'soundtrackitemFrom'", TextView.class);
    target.soundtrackitemPlaytv = Utils.findRequiredViewAsType(source, R.id.soundtrackitem_playtv, "field 'soundtrackitemPlaytv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundtrackListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundtrackitemPlay = null;
    target.soundtrackitemTime = null;
    target.soundtrackitemIsdown = null;
    target.soundtrackitemTitle = null;
    target.soundtrackitemAuthor = null;
    target.soundtrackitemFrom = null;
    target.soundtrackitemPlaytv = null;
  }
}
