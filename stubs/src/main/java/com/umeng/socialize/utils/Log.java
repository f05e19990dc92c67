/* Stand-in for the share service's logger (no registry package serves it): writes to Android's log. */
package com.umeng.socialize.utils;

public class Log {

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
