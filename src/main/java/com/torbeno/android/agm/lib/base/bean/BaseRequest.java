package com.torbeno.android.agm.lib.base.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Root of every request bean. The HTTP layer sends each non-null field of a request by its name.
 * Setters also add their value under a parameter key through add(), kept in getParams().
 */
public class BaseRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private transient Map<String, String> mParams = new LinkedHashMap<String, String>();

    protected void add(String key, String value) {
        mParams.put(key, value);
    }

    public Map<String, String> getParams() {
        return mParams;
    }
}
