package com.torbeno.android.agm.lib.base.utils;

/**
 * String checks used across the app.
 */
public class UtilString {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** Blank: null, empty or only white space. */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /** The string URL-encoded as UTF-8; null stays null. */
    public static String utf8UrlEncode(String str) {
        if (str == null) {
            return null;
        }
        try {
            return java.net.URLEncoder.encode(str, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            return str;
        }
    }

    /** The last part of a path or URL: the file name after the final '/'. */
    public static String splitStr(String str) {
        if (str == null) {
            return "";
        }
        return str.substring(str.lastIndexOf('/') + 1);
    }
}
