/*
 * Base activity that shows one BaseUIFragment at a time in the base_id_content_root container.
 * addFragment creates the fragment by reflection, attaches any Bundle as its arguments, and
 * replaces the container's content in one committed transaction with slide animations.
 */
package com.torbeno.android.agm.lib.ui.base.defaults.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torbeno.android.agm.lib.ui.R;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.BaseUIFragment;

public abstract class BaseFullActivity extends BaseUIActivity {

    public int getContentId() {
        return R.id.base_id_content_root;
    }

    public void addFragment(Class<? extends BaseUIFragment> pClassFragment) {
        addFragment(pClassFragment, null);
    }

    @SuppressWarnings("deprecation")
    public void addFragment(Class<? extends BaseUIFragment> pClassFragment, Bundle pBundle) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The swap is pushed on the back stack only when getFragments() is non-null, so Back can
        // bring back the earlier fragment.
        if (fm.getFragments() != null) {
            ft.addToBackStack(null);
        }
        // The first pair of animations plays on this swap and the second pair plays when Back pops
        // it.
        ft.setCustomAnimations(R.anim.res_translate_left_in, R.anim.res_translate_left_out,
            R.anim.res_translate_right_in, R.anim.res_translate_right_out);
        try {
            // newInstance needs a public no-argument constructor. If it fails, the exception is
            // only printed and the transaction is never committed.
            BaseUIFragment f = pClassFragment.newInstance();
            if (pBundle != null) {
                f.setArguments(pBundle);
            }
            ft.replace(getContentId(), f).commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected long initOptions() {
        return 65536L;
    }

}
