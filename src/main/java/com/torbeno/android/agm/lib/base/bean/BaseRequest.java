package com.torbeno.android.agm.lib.base.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Root of every request bean. Its setters add each value under its parameter key through add();
 * the HTTP layer sends getParams(), so a field assigned directly is not sent.
 */
public class BaseRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private transient Map<String, String> mParams = new LinkedHashMap<String, String>();

    protected void add(String key, String value) {
        getParams().put(key, value);
    }

    public Map<String, String> getParams() {
        if (mParams == null) {
            mParams = new LinkedHashMap<String, String>();
        }
        return mParams;
    }
}
