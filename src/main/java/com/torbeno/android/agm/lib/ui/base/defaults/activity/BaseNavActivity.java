/*
 * Base activity that returns a fixed option value and leaves layout setup empty. It sends the
 * parent's view and nav-tab hooks on to initReciver and initNavs; the view and layout hooks are
 * final.
 */
package com.torbeno.android.agm.lib.ui.base.defaults.activity;

import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;

public abstract class BaseNavActivity extends BaseUIActivity {

    @Override
    protected long initOptions() {
        return 2199023255553L;
    }

    @Override
    protected final void initViews() {
        initReciver();
    }

    @Override
    protected void initNavTabs() {
        initNavs();
    }

    @Override
    protected final void initLayout() {

    }

    protected abstract void initReciver();

    protected abstract void initNavs();

}
