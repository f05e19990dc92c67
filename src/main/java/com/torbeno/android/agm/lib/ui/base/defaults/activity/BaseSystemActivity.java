/*
 * Base activity that hosts BaseUIFragments in the base_id_content_root container and passes the
 * parent's system bar setup on to the subclass's initSystem. addFragment builds the fragment by
 * reflection, applies any Bundle as its arguments, and swaps it into the container with slide
 * animations in one committed transaction.
 */
package com.torbeno.android.agm.lib.ui.base.defaults.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.torbeno.android.agm.lib.ui.R;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.BaseUIFragment;

public abstract class BaseSystemActivity extends BaseUIActivity {

    @Override
    protected long initOptions() {
        return 65537L;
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
        // A swap goes on the back stack only when getFragments() is non-null, which lets Back
        // restore the previous fragment.
        if (fm.getFragments() != null) {
            ft.addToBackStack(null);
        }
        ft.setCustomAnimations(R.anim.res_translate_left_in, R.anim.res_translate_left_out,
            R.anim.res_translate_right_in, R.anim.res_translate_right_out);
        try {
            // Reflection needs a public no-argument constructor. On failure the error is printed
            // and nothing is committed.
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
    protected void initSystemBar() {
        initSystem();
    }

    protected abstract void initSystem();

}
