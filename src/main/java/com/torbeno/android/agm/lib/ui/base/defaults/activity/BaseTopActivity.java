/*
 * Base activity that hosts BaseUIFragments in the base_id_content_root container and passes the
 * parent's toolbar hook on to the subclass's initTop. addFragment creates the fragment by
 * reflection, applies any Bundle, and replaces the container's content under slide animations in
 * one committed transaction. BaseTabActivity extends this class.
 */
package com.torbeno.android.agm.lib.ui.base.defaults.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torbeno.android.agm.lib.ui.R;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.BaseUIFragment;

public abstract class BaseTopActivity extends BaseUIActivity {

    @Override
    protected long initOptions() {
        return 65569L;
    }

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
        // undo it.
        if (fm.getFragments() != null) {
            ft.addToBackStack(null);
        }
        ft.setCustomAnimations(R.anim.res_translate_left_in, R.anim.res_translate_left_out,
            R.anim.res_translate_right_in, R.anim.res_translate_right_out);
        try {
            // Reflection needs a public no-argument constructor. If it fails, the exception is
            // printed and the transaction is never committed.
            BaseUIFragment f = pClassFragment.newInstance();
            if (pBundle != null) {
                f.setArguments(pBundle);
            }
            // replace removes whatever fragment the container held before it adds the new one.
            ft.replace(getContentId(), f).commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initAppToobar() {
        initTop();
    }

    protected abstract void initTop();

}
