package com.fenvitro.app.system.global;

import android.app.Application;

import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.data.pref.OuerPreferences;

public class OuerApplication extends Application {

    public static OuerPreferences mPreferences;

    public static User mUser;
}
