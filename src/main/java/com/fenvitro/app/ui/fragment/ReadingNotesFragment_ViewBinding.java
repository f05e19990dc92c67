/*
 * Looks up three required views in the inflated tree and assigns them to ReadingNotesFragment's
 * list, no-data panel and no-data text fields. No click listeners are set, so unbind only clears
 * the target and nulls those three fields. A missing id or wrong view type makes the constructor
 * throw.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.PullZoomListView;

public class ReadingNotesFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run, which marks the bindings as cleared.
     */
    private ReadingNotesFragment target;

    @UiThread
    public ReadingNotesFragment_ViewBinding(ReadingNotesFragment target, View source) {
        this.target = target;

        target.pulltolistview = Utils.findRequiredViewAsType(source, R.id.pulltolistview, "field 'pulltolistview'", PullZoomListView.class);
        target.layoutReadingNoteNodata = Utils.findRequiredViewAsType(source, R.id.layout_readingnote_nodata, "field 'layoutReadingNoteNodata'", LinearLayout.class);
        target.ReadingNoteNodataTv = Utils.findRequiredViewAsType(source, R.id.readingnote_nodata_tv, "field 'ReadingNoteNodataTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadingNotesFragment target = this.target;
        // Calling unbind a second time throws instead of clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.pulltolistview = null;
        target.layoutReadingNoteNodata = null;
        target.ReadingNoteNodataTv = null;
    }
}
