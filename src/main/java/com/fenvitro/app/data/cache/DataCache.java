/*
 * Caches one value of type T under a string key, both in memory and as JSON in a CachePreferences
 * file, together with an optional etag and an expiry time. getData reads the JSON back only while
 * the in-memory copy is null, so later reads come from memory until clearInMemory or clear is
 * called. Every save overload funnels into save(data, expired, etag), which rewrites all three
 * entries. clearInDisk removes those same three keys.
 */
package com.fenvitro.app.data.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * A Cache kept in memory and, as JSON, in a CachePreferences file under its key; the etag and the
 * expiry time (absolute milliseconds, 0 for never) sit beside it under key + "_etag" and
 * key + "_expired". The Type turns the stored JSON back into T.
 */
public class DataCache<T> implements Cache<T> {

    private static final String SUFFIX_ETAG = "_etag";
    private static final String SUFFIX_EXPIRED = "_expired";

    protected CachePreferences mCsp;
    protected String mKey;
    private Type mType;
    private Gson mGson = new Gson();
    private T mData;

    /**
     * Kept in the shared cache file of CachePreferences.
     */
    public DataCache(Context context, String key, Type type) throws Exception {
        this(key, type, new CachePreferences(context));
    }

    /**
     * Kept in its own cache file named prefName.
     */
    public DataCache(Context context, String key, String prefName, Type type) throws Exception {
        this(key, type, new CachePreferences(context, prefName));
    }

    private DataCache(String key, Type type, CachePreferences csp) {
        mKey = key;
        mType = type;
        mCsp = csp;
    }

    @Override
    public T getData() {
        // A null copy means the value was never loaded or was cleared. Data saved as null is
        // stored as the JSON text null and decodes back to null, so every call for it reads the
        // file again.
        if (null == mData) {
            String json = mCsp.getString(mKey, null);
            if (null != json) {
                mData = mGson.fromJson(json, mType);
            }
        }
        return mData;
    }

    @Override
    public String getEtag() {
        return mCsp.getString(mKey + SUFFIX_ETAG, null);
    }

    @Override
    public long getExpired() {
        return mCsp.getLong(mKey + SUFFIX_EXPIRED, 0);
    }

    @Override
    public boolean hasExpired() {
        long expired = getExpired();
        // 0 means the value never expires, so only a positive time that is already past counts.
        // For example, expired 1000 at time 2000 has expired, while expired 0 never does.
        return expired > 0 && System.currentTimeMillis() > expired;
    }

    @Override
    public void save(T data) {
        save(data, 0, null);
    }

    @Override
    public void save(T data, String etag) {
        save(data, 0, etag);
    }

    @Override
    public void save(T data, long expired) {
        save(data, expired, null);
    }

    @Override
    public void save(T data, long expired, String etag) {
        // The memory copy is set before the writes, so getData returns this data at once.
        // save(data) passes 0 and null, which wipes any earlier expiry and etag.
        mData = data;
        mCsp.putString(mKey, mGson.toJson(data, mType));
        mCsp.putLong(mKey + SUFFIX_EXPIRED, expired);
        // A null etag removes the stored one, so a stale etag from an earlier save can't stay
        // paired with new data.
        if (null == etag) {
            mCsp.remove(mKey + SUFFIX_ETAG);
        } else {
            mCsp.putString(mKey + SUFFIX_ETAG, etag);
        }
    }

    @Override
    public void clear() {
        clearInMemory();
        clearInDisk();
    }

    @Override
    public void clearInMemory() {
        mData = null;
    }

    @Override
    public void clearInDisk() {
        mCsp.remove(mKey);
        mCsp.remove(mKey + SUFFIX_ETAG);
        mCsp.remove(mKey + SUFFIX_EXPIRED);
    }

    @Override
    public void registerCacheChangedListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mCsp.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterCacheChangedListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mCsp.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
