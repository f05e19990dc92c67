/*
 * Runs one request on a manager thread. It checks the network, commits start, then builds a fresh
 * handler. The handler encodes the data, the request is sent, the answer and status go back into
 * the same event, and the handler decodes and handles it.
 */
package com.torbeno.android.agm.lib.base.future.http;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.utils.UtilNetwork;
import com.torbeno.android.agm.lib.base.utils.UtilString;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One HTTP request: the handler encodes the future's data into form fields, sent as the query
 * string of a GET or the body of a POST, and decodes the answer before handling it.
 */
public class HttpFuture extends AgnettyFuture {

    private final String mMethod;
    private String mUrl;
    private Map<String, String> mProperties;

    private HttpFuture(Context context, String method) {
        super(context);
        mMethod = method;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onExecute() throws Exception {
        if (!UtilNetwork.isNetAvailable(mContext)) {
            commitNetUnavaiable(null);
            return;
        }
        commitStart(null);
        // Unlike a download, this future needs a handler class, since createHandler is called
        // without a null check.
        AgnettyHandler handler = createHandler();
        try {
            HttpEvent event = new HttpEvent(this, mData);
            handler.onEncode(event);
            // The event's data must be a String or null by now. Otherwise the cast throws, and
            // execute passes that to onException.
            String params = (String) event.getData();
            boolean post = "POST".equals(mMethod);
            String url = mUrl;
            if (!post && UtilString.isNotEmpty(params)) {
                url += (url.indexOf('?') < 0 ? "?" : "&") + params;
            }
            HttpURLConnection conn = mManager.openConnection(url, mMethod, mProperties);
            try {
                if (post) {
                    conn.setDoOutput(true);
                    OutputStream out = conn.getOutputStream();
                    // With no fields, a POST sends an empty body.
                    out.write(UtilString.nullToEmpty(params).getBytes(StandardCharsets.UTF_8));
                    out.close();
                }
                // readAnswer returns the error body for a status of 400 and up instead of
                // throwing, so the handler sees failed answers too.
                event.setData(mManager.readAnswer(conn));
                event.setStatus(conn.getResponseCode());
            } finally {
                conn.disconnect();
            }
            handler.onDecode(event);
            handler.onHandle(event);
        } finally {
            // Runs even when encoding or the request throws.
            handler.onDispose();
        }
    }

    public static class Builder extends AgnettyFuture.Builder<Builder> {

        /**
         * method is "GET" or "POST".
         */
        public Builder(Context context, String method) {
            super(new HttpFuture(context, method));
        }

        public Builder setUrl(String url) {
            ((HttpFuture) mFuture).mUrl = url;
            return this;
        }

        /**
         * Request headers, sent as they are.
         */
        public Builder setProperties(Map<String, String> properties) {
            ((HttpFuture) mFuture).mProperties = properties;
            return this;
        }
    }
}
