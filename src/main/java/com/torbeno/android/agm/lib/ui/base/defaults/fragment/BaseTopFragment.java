/*
 * Base for top-level fragments: init also opts into the options menu, and the toolbar hook
 * delegates to the abstract initTop that subclasses implement.
 */
package com.torbeno.android.agm.lib.ui.base.defaults.fragment;

import android.os.Bundle;

import com.torbeno.android.agm.lib.ui.base.BaseUIFragment;

public abstract class BaseTopFragment extends BaseUIFragment {

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        this.setHasOptionsMenu(true);
    }

    @Override
    protected void initAppToobar() {
        initTop();
    }

    protected abstract void initTop();

    @Override
    protected long initOptions() {
        return 65569L;
    }

}
