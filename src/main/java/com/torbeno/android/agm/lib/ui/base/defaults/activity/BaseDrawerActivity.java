/*
 * Base activity that returns a fixed option value to its parent and passes the parent's drawer
 * setup hook on to the subclass's initDrawer.
 */
package com.torbeno.android.agm.lib.ui.base.defaults.activity;

import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;

public abstract class BaseDrawerActivity extends BaseUIActivity {

    @Override
    protected long initOptions() {
        return 281474976776225L;
    }

    @Override
    protected void initDrawerView() {
        initDrawer();
    }

    protected abstract void initDrawer();

}
