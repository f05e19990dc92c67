package com.fenvitro.app.data.cache;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds each DataCacheImpl cache once per class and arguments, through its constructor taking the
 * context and then the given strings, e.g. getCache(DownloadListCache.class, userId).
 */
public class CacheFactory {

    private final Context mContext;
    private final Map<String, DataCache<?>> mCaches = new HashMap<String, DataCache<?>>();

    public CacheFactory(Context context) {
        mContext = context.getApplicationContext();
    }

    public synchronized <C extends DataCache<?>> C getCache(Class<C> cacheClass, String... args) {
        String key = cacheClass.getName() + Arrays.toString(args);
        DataCache<?> cache = mCaches.get(key);
        if (cache == null) {
            try {
                Class<?>[] types = new Class<?>[args.length + 1];
                Object[] values = new Object[args.length + 1];
                types[0] = Context.class;
                values[0] = mContext;
                for (int i = 0; i < args.length; i++) {
                    types[i + 1] = String.class;
                    values[i + 1] = args[i];
                }
                Constructor<C> constructor = cacheClass.getConstructor(types);
                cache = constructor.newInstance(values);
            } catch (Exception e) {
                throw new IllegalArgumentException("cannot build " + key, e);
            }
            mCaches.put(key, cache);
        }
        return cacheClass.cast(cache);
    }

    /**
     * Clears every cache built so far and the shared cache file, which holds the others.
     */
    public synchronized void clear() {
        for (DataCache<?> cache : mCaches.values()) {
            cache.clear();
        }
        new CachePreferences(mContext).clear();
    }
}
