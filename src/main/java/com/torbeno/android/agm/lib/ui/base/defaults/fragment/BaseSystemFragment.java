package com.torbeno.android.agm.lib.ui.base.defaults.fragment;

import com.torbeno.android.agm.lib.ui.base.BaseUIFragment;

/**
 * Base for fragments that bring their whole screen, title included, in their own layout: the
 * static content frame only, with no Toolbar.
 */
public abstract class BaseSystemFragment extends BaseUIFragment {

    @Override
    protected long initOptions() {
        return 65536L;
    }

}
