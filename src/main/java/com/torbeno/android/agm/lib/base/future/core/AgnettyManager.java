package com.torbeno.android.agm.lib.base.future.core;

import android.content.Context;

import com.torbeno.android.agm.lib.base.utils.UtilLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One per process: the threads every future runs on, the HTTP connections they open and the
 * cookies those connections keep.
 */
public class AgnettyManager {

    private static final int CONNECT_TIMEOUT = 15 * 1000;
    private static final int READ_TIMEOUT = 30 * 1000;

    private static AgnettyManager sInstance;

    private final ExecutorService mExecutor;
    private final CookieManager mCookieManager;
    private String mProject;
    private boolean mDebugEnable;
    private boolean mCookieEnable;

    private AgnettyManager() {
        final AtomicInteger count = new AtomicInteger();
        // Daemon threads, so pending futures never keep the process alive.
        mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                Thread thread = new Thread(runnable, "agnetty-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            }
        });
        mCookieManager = new CookieManager(null, CookiePolicy.ACCEPT_ALL);
    }

    /**
     * The same manager for every context of the process.
     */
    public static synchronized AgnettyManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AgnettyManager();
        }
        return sInstance;
    }

    /**
     * Names the project in the debug log.
     */
    public void setProject(String project) {
        mProject = project;
    }

    /**
     * When on, every request and every failure is written to the log.
     */
    public void setDebugEnable(boolean debug) {
        mDebugEnable = debug;
    }

    /**
     * When on, cookies that answers set are kept and sent back with later requests.
     */
    public void setCookieEnable(boolean cookie) {
        mCookieEnable = cookie;
    }

    public void clearCookie() {
        mCookieManager.getCookieStore().removeAll();
    }

    /**
     * Runs the task on one of the manager's threads; the returned handle interrupts it.
     */
    public Future<?> execute(Runnable task) {
        return mExecutor.submit(task);
    }

    /**
     * Opens url with the method and request headers given (null values are left out), adding the
     * kept cookies when cookies are on. Nothing is sent before the caller writes or reads.
     */
    public HttpURLConnection openConnection(String url, String method, Map<String, String> properties) throws IOException {
        log(method + " " + url);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setConnectTimeout(CONNECT_TIMEOUT);
        conn.setReadTimeout(READ_TIMEOUT);
        if (properties != null) {
            for (Map.Entry<String, String> property : properties.entrySet()) {
                if (property.getValue() != null) {
                    conn.setRequestProperty(property.getKey(), property.getValue());
                }
            }
        }
        if (mCookieEnable) {
            try {
                Map<String, List<String>> cookies = mCookieManager.get(conn.getURL().toURI(), new HashMap<String, List<String>>());
                for (Map.Entry<String, List<String>> cookie : cookies.entrySet()) {
                    if (!cookie.getValue().isEmpty()) {
                        conn.setRequestProperty(cookie.getKey(), String.join("; ", cookie.getValue()));
                    }
                }
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        return conn;
    }

    /**
     * Reads the whole answer body (the error body for a status of 400 and up, empty if there is
     * none) and keeps the cookies it sets when cookies are on.
     */
    public byte[] readAnswer(HttpURLConnection conn) throws IOException {
        int status = conn.getResponseCode();
        log(status + " " + conn.getURL());
        if (mCookieEnable) {
            try {
                mCookieManager.put(conn.getURL().toURI(), conn.getHeaderFields());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
        }
        InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                in.close();
            }
        }
        return out.toByteArray();
    }

    public void log(String msg) {
        if (mDebugEnable) {
            UtilLog.d(mProject + ": " + msg);
        }
    }
}
