/*
 * Stand-in for the share service's UMShareAPI (no registry package serves it): third-party sign-in with
 * WeChat, QQ and Weibo. A dialog stands for the platform's authorization page: Allow hands the app's
 * UMAuthListener onComplete, Cancel or back hands it onCancel. Each platform's account on this install
 * gets a stable id once (kept in SharedPreferences), and its profile (name, avatar URL) follows from it.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {

    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;

    private final SharedPreferences mAccounts;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI(Context context) {
        mAccounts = context.getApplicationContext().getSharedPreferences("umeng_socialize_accounts", Context.MODE_PRIVATE);
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /** Asks the user to authorize this app on platform; onComplete carries the account id and an access token. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorize(activity, platform, listener, ACTION_AUTHORIZE);
    }

    /** The account's profile; a platform not yet authorized asks for authorization first. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (mAccounts.contains(key(platform, "access_token"))) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onComplete(platform, ACTION_GET_PROFILE, profile(platform));
                }
            });
        } else {
            authorize(activity, platform, listener, ACTION_GET_PROFILE);
        }
    }

    /** The stand-in starts no activity of a platform, so no result is ever its own. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void authorize(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener, final int action) {
        String label = label(platform);
        if (label == null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(platform, action, new UnsupportedOperationException(platform + " offers no sign-in"));
                }
            });
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Sign in with " + label)
                .setMessage("Let this app use your " + label + " account, " + name(platform) + "?")
                .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String token = UUID.randomUUID().toString().replace("-", "");
                        mAccounts.edit().putString(key(platform, "access_token"), token).apply();
                        if (action == ACTION_AUTHORIZE) {
                            Map<String, String> data = new HashMap<String, String>();
                            data.put(idKey(platform), account(platform, idKey(platform)));
                            data.put("access_token", token);
                            listener.onComplete(platform, action, data);
                        } else {
                            listener.onComplete(platform, action, profile(platform));
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel(platform, action);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel(platform, action);
                    }
                })
                .show();
    }

    /** The profile under the keys each platform uses. */
    private Map<String, String> profile(SHARE_MEDIA platform) {
        String id = account(platform, idKey(platform));
        String avatar = "http://avatar." + platform.name().toLowerCase(Locale.US) + ".example/" + id + ".png";
        Map<String, String> data = new HashMap<String, String>();
        data.put(idKey(platform), id);
        if (platform == SHARE_MEDIA.WEIXIN) {
            data.put("unionid", account(platform, "unionid"));
            data.put("nickname", name(platform));
            data.put("headimgurl", avatar);
        } else {
            data.put("screen_name", name(platform));
            data.put("profile_image_url", avatar);
        }
        return data;
    }

    /** Platforms that offer sign-in, by name; null for the others. */
    private static String label(SHARE_MEDIA platform) {
        switch (platform) {
            case WEIXIN:
                return "WeChat";
            case QQ:
                return "QQ";
            case SINA:
                return "Weibo";
            default:
                return null;
        }
    }

    private static String idKey(SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.SINA ? "uid" : "openid";
    }

    private String name(SHARE_MEDIA platform) {
        return label(platform) + " user " + account(platform, idKey(platform)).substring(0, 6);
    }

    /** A value of the account made once per install and kept from then on. */
    private String account(SHARE_MEDIA platform, String field) {
        String value = mAccounts.getString(key(platform, field), null);
        if (value == null) {
            value = UUID.randomUUID().toString().replace("-", "");
            mAccounts.edit().putString(key(platform, field), value).apply();
        }
        return value;
    }

    private static String key(SHARE_MEDIA platform, String field) {
        return platform.name() + "." + field;
    }
}
