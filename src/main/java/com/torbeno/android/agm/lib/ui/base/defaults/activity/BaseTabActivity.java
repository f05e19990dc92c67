/*
 * Base activity built on BaseTopActivity that replaces its option value, empties and seals the
 * view and layout hooks, and sends tab setup on to initTabs.
 */
package com.torbeno.android.agm.lib.ui.base.defaults.activity;

public abstract class BaseTabActivity extends BaseTopActivity {

    @Override
    protected long initOptions() {
        return 161L;
    }

    @Override
    protected final void initViews() {
    }

    @Override
    protected void initAppTabs() {
        initTabs();
    }

    @Override
    protected final void initLayout() {
    }

    protected abstract void initTabs();

}
