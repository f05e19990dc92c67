/*
 * Declares a typed cache that keeps one value with an optional etag and expiry time, can be
 * cleared in memory, on disk or both, and reports changes through SharedPreferences change
 * listeners.
 */
package com.fenvitro.app.data.cache;

import android.content.SharedPreferences;

public interface Cache<T> {

    T getData();

    String getEtag();

    long getExpired();

    boolean hasExpired();

    void save(T data);

    void save(T data, String etag);

    void save(T data, long expired);

    void save(T data, long expired, String etag);

    void clear();

    void clearInMemory();

    void clearInDisk();

    void registerCacheChangedListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void unregisterCacheChangedListener(SharedPreferences.OnSharedPreferenceChangeListener listener);
}
