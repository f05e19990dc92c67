/*
 * Binds a FoundFragment to its layout by looking up nine required views by id and writing them
 * into the fragment's fields. The search and play-type icons also get click listeners that call
 * the fragment's onClick with the clicked view, and the fragment tells the two apart by that
 * view's id. unbind clears the same nine fields, then removes both listeners, and rejects a second
 * call.
 */
package com.fenvitro.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class FoundFragment_ViewBinding implements Unbinder {
    private FoundFragment target;

    /**
     * The two clickable views are stored here because their listeners tie the views back to the
     * fragment, and unbind needs these references to detach them.
     */
    private View titleSearchClickView;
    private View playTypeClickView;

    @UiThread
    public FoundFragment_ViewBinding(final FoundFragment target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
        // Looking the view up untyped and then casting it keeps the plain View in hand, so the
        // same object both fills the typed field and takes the listener.
        view = Utils.findRequiredView(source, R.id.title_search, "field 'titleSearch' and method 'onClick'");
        target.titleSearch = Utils.castView(view, R.id.title_search, "field 'titleSearch'", ImageView.class);
        titleSearchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
        target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
        playTypeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
        target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
        target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
        // The list view is the one binding this class has beyond those in
        // FoundFragment2_ViewBinding, and unbind clears it as well.
        target.activityFoundXlistview = Utils.findRequiredViewAsType(source, R.id.activity_found_xlistview, "field 'activityFoundXlistview'", NXListViewNO.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so this.target can be nulled first, marking the binding as spent
        // before any field is touched.
        FoundFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleSearch = null;
        target.titleText = null;
        target.titleRight = null;
        target.play_type = null;
        target.titleRightImg = null;
        target.itemNoInfoText = null;
        target.itemNoInfo = null;
        target.activityFoundXlistview = null;

        titleSearchClickView.setOnClickListener(null);
        titleSearchClickView = null;
        playTypeClickView.setOnClickListener(null);
        playTypeClickView = null;
    }
}
