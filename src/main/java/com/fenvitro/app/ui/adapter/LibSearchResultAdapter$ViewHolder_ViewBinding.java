/*
 * Looks up a search-result row's five views by id and stores them in the matching fields of a
 * LibSearchResultAdapter.ViewHolder. The constructor runs once per inflated row; unbind nulls the
 * same fields and may be called only once.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class LibSearchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LibSearchResultAdapter.ViewHolder target;

  @UiThread
  public LibSearchResultAdapter$ViewHolder_ViewBinding(LibSearchResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.listItemTitle = Utils.findRequiredViewAsType(source, R.id.list_item_title, "field 'listItemTitle'", TextView.class);
    target.listItemAuthor = Utils.findRequiredViewAsType(source, R.id.list_item_author, "field 'listItemAuthor'", TextView.class);
    target.listItemDesc = Utils.findRequiredViewAsType(source, R.id.list_item_desc, "field 'listItemDesc'", TextView.class);
    target.listItemRlTop = Utils.findRequiredViewAsType(source, R.id.list_item_rl_top, "field 'listItemRlTop'", RelativeLayout.class);
    // The bottom line is kept as a plain View, so only its presence is checked, not its class.
    target.listItemBottomLine = Utils.findRequiredView(source, R.id.list_item_bottom_line, "field 'listItemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LibSearchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a second unbind fails at the check
    // above.
    this.target = null;

    target.listItemTitle = null;
    target.listItemAuthor = null;
    target.listItemDesc = null;
    target.listItemRlTop = null;
    target.listItemBottomLine = null;
  }
}
