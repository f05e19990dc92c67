/*
 * Wraps one private SharedPreferences file with typed getters and putters. Each write opens its
 * own editor and commits synchronously, so the value is on disk when the call returns, and several
 * puts make several separate commits.
 */
package com.fenvitro.app.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置基类：一个以 prefName 命名的 SharedPreferences 文件。Each put is committed at once.
 */
public class BasePreferences {

    private SharedPreferences mPreferences;

    public BasePreferences(Context context, String prefName) {
        mPreferences = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // commit() finishes the write before it returns. Its boolean success result is not passed
        // back to the caller.
        mPreferences.edit().putString(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).commit();
    }

    public long getLong(String key, long defValue) {
        return mPreferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        mPreferences.edit().putLong(key, value).commit();
    }

    public void remove(String key) {
        mPreferences.edit().remove(key).commit();
    }

    /**
     * Removes every value of this file.
     */
    public void clear() {
        mPreferences.edit().clear().commit();
    }

    public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        // Android keeps these listeners only weakly, so the caller must hold its own reference or
        // the listener can stop being called.
        mPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
