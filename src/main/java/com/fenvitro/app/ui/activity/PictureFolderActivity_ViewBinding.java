/*
 * Looks up the title text, right-hand title text and picture list view in a view tree and stores
 * them in the matching fields of a PictureFolderActivity, then clears those fields again on
 * unbind. Construction does the binding, and unbind may be called only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class PictureFolderActivity_ViewBinding implements Unbinder {
  private PictureFolderActivity target;

  @UiThread
  public PictureFolderActivity_ViewBinding(PictureFolderActivity target) {
    // Searches the window's decor view, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureFolderActivity_ViewBinding(PictureFolderActivity target, View source) {
    this.target = target;

    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.pictureListView = Utils.findRequiredViewAsType(source, R.id.picture_id_list_view, "field 'pictureListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureFolderActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.titleRight = null;
    target.pictureListView = null;
  }
}
