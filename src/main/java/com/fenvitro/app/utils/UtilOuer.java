package com.fenvitro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.Gson;
import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.torbeno.android.agm.lib.base.utils.UtilMD5;
import com.torbeno.android.agm.lib.ui.widget.toast.CustomIconToast;
import com.torbeno.android.agm.lib.ui.widget.toast.SystemTxtToast;
import com.fenvitro.app.future.base.OuerHeader;

import java.lang.reflect.Type;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * 应用工具类
 */
public class UtilOuer {

    /**
     * 公共请求头: the device, the app and the network as they are now.
     */
    public static OuerHeader getOuerHeader(Context context) {
        OuerHeader header = new OuerHeader();
        header.setManufacturer(Build.MANUFACTURER);
        header.setModel(Build.MODEL);
        header.setSdk(Build.VERSION.SDK_INT);
        header.setClient("android");
        header.setDevice(Build.DEVICE);
        header.setVersionCode(getVersionCode(context));
        header.setVersionName(getVersionName(context));
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                header.setAppChannel(info.metaData.getString("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            header.setAppChannel(null);
        }
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            header.setImei(telephony == null ? null : telephony.getDeviceId());
        } catch (SecurityException e) {
            // Without READ_PHONE_STATE (and always from Android 10 on) the IMEI cannot be read.
            header.setImei(null);
        }
        header.setOsId(UtilDevice.getAndroidID(context));
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi != null && wifi.getConnectionInfo() != null) {
            header.setMac(wifi.getConnectionInfo().getMacAddress());
        }
        header.setDeviceId(UtilMD5.getStringMD5(header.getOsId() + header.getMac()));
        UtilDevice device = UtilDevice.getDevice(context);
        header.setSize(device.getWidth() + "x" + device.getHeight());
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network != null) {
            header.setNetType(network.getTypeName());
            header.setApnType(network.getExtraInfo());
        }
        header.setIpAddress(getIpAddress());
        return header;
    }

    /**
     * The first IPv4 address of this device that is not a loopback one; null if it has none.
     */
    private static String getIpAddress() {
        try {
            for (NetworkInterface face : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(face.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * The language of the device as an Accept-Language tag, e.g. "zh-CN".
     */
    public static String getLocale() {
        return Locale.getDefault().toLanguageTag();
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void toast(Context context, String message) {
        SystemTxtToast.show(context, message, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, int resId) {
        toast(context, context.getString(resId));
    }

    /**
     * A toast with the icon iconId above the message, shown for duration (Toast.LENGTH_SHORT or
     * LENGTH_LONG).
     */
    public static void toast(Context context, String message, int duration, int iconId) {
        CustomIconToast.show(context, message, duration, null, iconId);
    }

    public static void hideInputManager(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows the soft keyboard for the view that has the focus.
     */
    public static void showInputManager(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().getDecorView();
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A count with thousands separators, e.g. 12345 gives "12,345".
     */
    public static String getThousandStr(int count) {
        return String.format(Locale.US, "%,d", count);
    }

    /**
     * A size in bytes as kilobytes, or as megabytes from 1024 KB on, e.g. 3072 gives "3.00KB".
     */
    public static String bytes2KB(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        return String.format(Locale.US, "%.2fMB", kb / 1024d);
    }

    /**
     * Decodes json to an object of type with gson.
     */
    public static Object JSONToObj(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
