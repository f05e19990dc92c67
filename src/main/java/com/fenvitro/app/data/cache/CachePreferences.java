/*
 * Names a preferences store for cached data: the one-argument constructor builds the name as
 * CstOuer.PROJECT plus "_cache", and the other accepts any name.
 */
package com.fenvitro.app.data.cache;

import android.content.Context;

import com.fenvitro.app.data.pref.BasePreferences;
import com.fenvitro.app.system.constant.CstOuer;

public class CachePreferences extends BasePreferences {

    public CachePreferences(Context context) {
        this(context, CstOuer.PROJECT + "_cache");
    }

    public CachePreferences(Context context, String prefName) {
        super(context, prefName);
    }
}
