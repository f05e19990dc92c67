/*
 * Formats epoch milliseconds or a Calendar with a pattern in the default locale, building a new
 * SimpleDateFormat on every call.
 */
package com.torbeno.android.agm.lib.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class UtilDate {

    public static long getTimeInMillis() {
        return System.currentTimeMillis();
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(Calendar calendar, String pattern) {
        return formatDate(calendar.getTimeInMillis(), pattern);
    }
}
