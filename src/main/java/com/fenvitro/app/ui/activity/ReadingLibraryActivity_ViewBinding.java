/*
 * Connects the view fields of ReadingLibraryActivity to views in a layout, sends clicks on seven
 * of those views to the activity's onClick, and undoes both steps in unbind. The constructor finds
 * each view by id, casts it to the field's type and assigns it to the target. For each clickable
 * view it also keeps its own reference in a viewNNN field, so that unbind can detach the listener
 * later. unbind clears target first, so a second call throws IllegalStateException.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.ui.view.TagCloudView;

public class ReadingLibraryActivity_ViewBinding implements Unbinder {
    private ReadingLibraryActivity target;

    /**
     * Each view field below holds a clickable view, so unbind can remove its listener after the
     * activity's fields have been nulled.
     */
    private View view2131231861;

    private View view2131231860;

    private View view2131231847;

    private View view2131231862;

    private View view2131231863;

    private View view2131231457;

    private View view2131231403;

    @UiThread
    public ReadingLibraryActivity_ViewBinding(ReadingLibraryActivity target) {
        // Uses the window's decor view as the root, so the id lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReadingLibraryActivity_ViewBinding(final ReadingLibraryActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if no view with this id exists under source. The description
        // string only feeds that error message.
        view = Utils.findRequiredView(source, R.id.reading_lib_search_text, "field 'readingLibSearchText' and method 'onClick'");
        // castView throws if the found view is not an EditText, so a layout change that swaps the
        // widget type fails here rather than later.
        target.readingLibSearchText = Utils.castView(view, R.id.reading_lib_search_text, "field 'readingLibSearchText'", EditText.class);
        view2131231861 = view;
        // The debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onClick, so the activity has to tell them
                // apart by the id of the view passed in.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reading_lib_search_icon, "field 'readingLibSearchIcon' and method 'onClick'");
        target.readingLibSearchIcon = Utils.castView(view, R.id.reading_lib_search_icon, "field 'readingLibSearchIcon'", ImageView.class);
        view2131231860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one call. No reference is kept for
        // them because unbind has nothing to detach.
        target.readingLibTagsKey = Utils.findRequiredViewAsType(source, R.id.reading_lib_lable_key, "field 'readingLibTagsKey'", TagCloudView.class);
        target.readingLibReaderNum = Utils.findRequiredViewAsType(source, R.id.reading_lib_reader_num, "field 'readingLibReaderNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.reading_lib_change_set, "field 'readingLibChangeSet' and method 'onClick'");
        target.readingLibChangeSet = Utils.castView(view, R.id.reading_lib_change_set, "field 'readingLibChangeSet'", TextView.class);
        view2131231847 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.readingLibLatestCollection = Utils.findRequiredViewAsType(source, R.id.reading_lib_latest_collection, "field 'readingLibLatestCollection'", TextView.class);
        target.readingLibLatestList = Utils.findRequiredViewAsType(source, R.id.reading_lib_latest_list, "field 'readingLibLatestList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.reading_lib_see_more, "field 'readingLibSeeMore' and method 'onClick'");
        target.readingLibSeeMore = Utils.castView(view, R.id.reading_lib_see_more, "field 'readingLibSeeMore'", TextView.class);
        view2131231862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.readingLibEditorsChoice = Utils.findRequiredViewAsType(source, R.id.reading_lib_editors_choice, "field 'readingLibEditorsChoice'", TextView.class);
        target.readingLibEditorsList = Utils.findRequiredViewAsType(source, R.id.reading_lib_editors_list, "field 'readingLibEditorsList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.reading_lib_see_more1, "field 'readingLibSeeMore1' and method 'onClick'");
        target.readingLibSeeMore1 = Utils.castView(view, R.id.reading_lib_see_more1, "field 'readingLibSeeMore1'", TextView.class);
        view2131231863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The MyEditText field gets no listener; clicks on the icon and on the surrounding layout
        // below are routed instead.
        target.libMongoliaText = Utils.findRequiredViewAsType(source, R.id.lib_mongolia_text, "field 'libMongoliaText'", MyEditText.class);
        view = Utils.findRequiredView(source, R.id.lib_mongolia_icon, "field 'libMongoliaIcon' and method 'onClick'");
        target.libMongoliaIcon = Utils.castView(view, R.id.lib_mongolia_icon, "field 'libMongoliaIcon'", ImageView.class);
        view2131231457 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The enclosing RelativeLayout is itself clickable, so a tap anywhere in it reaches
        // onClick with this layout's id.
        view = Utils.findRequiredView(source, R.id.layout_lib_mongolia, "field 'layoutLibMongolia' and method 'onClick'");
        target.layoutLibMongolia = Utils.castView(view, R.id.layout_lib_mongolia, "field 'layoutLibMongolia'", RelativeLayout.class);
        view2131231403 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReadingLibraryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled is what makes a repeated unbind fail at the
        // check above.
        this.target = null;

        // Nulling the activity's fields drops its references to the views, so using them after
        // unbind gives a NullPointerException.
        target.readingLibSearchText = null;
        target.readingLibSearchIcon = null;
        target.readingLibTagsKey = null;
        target.readingLibReaderNum = null;
        target.readingLibChangeSet = null;
        target.readingLibLatestCollection = null;
        target.readingLibLatestList = null;
        target.readingLibSeeMore = null;
        target.readingLibEditorsChoice = null;
        target.readingLibEditorsList = null;
        target.readingLibSeeMore1 = null;
        target.libMongoliaText = null;
        target.libMongoliaIcon = null;
        target.layoutLibMongolia = null;

        // Each listener captures target, so the listeners are removed before the stored views are
        // released.
        view2131231861.setOnClickListener(null);
        view2131231861 = null;
        view2131231860.setOnClickListener(null);
        view2131231860 = null;
        view2131231847.setOnClickListener(null);
        view2131231847 = null;
        view2131231862.setOnClickListener(null);
        view2131231862 = null;
        view2131231863.setOnClickListener(null);
        view2131231863 = null;
        view2131231457.setOnClickListener(null);
        view2131231457 = null;
        view2131231403.setOnClickListener(null);
        view2131231403 = null;
    }
}
