/*
 * Stand-in for the push service's PushManager (no registry package serves it). No push server is
 * reached: initialize() gives this install its client id (made once, kept in SharedPreferences) and
 * broadcasts it to the app as the service does, as action "com.igexin.sdk.action.<PUSH_APPID>" (the
 * manifest's meta-data) with extras action=10002 and clientid.
 */
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

public class PushManager {

    private static final int GET_CLIENTID = 10002;

    private static final PushManager INSTANCE = new PushManager();

    private boolean mInitialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        final Context app = context.getApplicationContext();
        SharedPreferences preferences = app.getSharedPreferences("igexin_push", Context.MODE_PRIVATE);
        String clientId = preferences.getString("clientid", null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("clientid", clientId).apply();
        }
        mInitialized = true;
        final Intent intent = new Intent("com.igexin.sdk.action." + appId(app));
        intent.setPackage(app.getPackageName());
        intent.putExtra("action", GET_CLIENTID);
        intent.putExtra("clientid", clientId);
        // Sent once the caller's setup is done, as the service answers after it has registered.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                app.sendBroadcast(intent);
            }
        });
    }

    /** A receipt for a pushed message; with no push server it goes nowhere, and is accepted once initialized for a named task and message. */
    public boolean sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
        return mInitialized && !TextUtils.isEmpty(taskid) && !TextUtils.isEmpty(messageid);
    }

    private static String appId(Context app) {
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString("PUSH_APPID");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
