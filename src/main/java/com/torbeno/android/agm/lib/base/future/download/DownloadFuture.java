package com.torbeno.android.agm.lib.base.future.download;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.utils.UtilNetwork;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

/**
 * Fetches a URL into a file. The bytes go to this download's own "path.<id>.part" first, which
 * becomes the file at path only once whole (so two downloads of one path don't mix); a failed or
 * cancelled download leaves no file behind. Each stage (start, progress in percent, complete) goes
 * to the handler as a DownloadEvent, or straight to the listener when no handler is set.
 */
public class DownloadFuture extends AgnettyFuture {

    /** Keeps a file already at the path and completes without fetching. */
    public static final int MODE_KEEP = 0;
    /** Fetches the whole file anew, replacing any file at the path. */
    public static final int MODE_NEW = 1;

    private static final int STATUS_START = 1;
    private static final int STATUS_PROGRESS = 2;
    private static final int STATUS_COMPLETE = 3;

    private String mUrl;
    private String mPath;
    private int mDownloadMode = MODE_KEEP;

    private DownloadFuture(Context context) {
        super(context);
    }

    @Override
    protected void onExecute() throws Exception {
        if (!UtilNetwork.isNetAvailable(mContext)) {
            commitNetUnavaiable(null);
            return;
        }
        AgnettyHandler handler = mHandler == null ? null : createHandler();
        File file = new File(mPath);
        File part = new File(mPath + "." + System.identityHashCode(this) + ".part");
        try {
            onStatus(handler, STATUS_START, null);
            if (mDownloadMode == MODE_KEEP && file.exists()) {
                onStatus(handler, STATUS_COMPLETE, mPath);
                return;
            }
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            HttpURLConnection conn = mManager.openConnection(mUrl, "GET", null);
            try {
                int status = conn.getResponseCode();
                if (status != HttpURLConnection.HTTP_OK) {
                    throw new IOException("download failed: HTTP " + status + " for " + mUrl);
                }
                long total = conn.getContentLengthLong();
                long done = 0;
                int progress = -1;
                InputStream in = conn.getInputStream();
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[8192];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        if (isCanceled()) {
                            return;
                        }
                        out.write(buffer, 0, count);
                        done += count;
                        if (total > 0 && (int) (done * 100 / total) != progress) {
                            progress = (int) (done * 100 / total);
                            onStatus(handler, STATUS_PROGRESS, progress);
                        }
                    }
                } finally {
                    out.close();
                    in.close();
                }
            } finally {
                conn.disconnect();
            }
            file.delete();
            if (!part.renameTo(file)) {
                throw new IOException("cannot write " + mPath);
            }
            onStatus(handler, STATUS_COMPLETE, mPath);
        } finally {
            part.delete();
            if (handler != null) {
                handler.onDispose();
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void onStatus(AgnettyHandler handler, int status, Object data) throws Exception {
        if (handler != null) {
            handler.onHandle(new DownloadEvent(this, status, data));
        } else if (status == STATUS_START) {
            commitStart(null);
        } else if (status == STATUS_PROGRESS) {
            commitProgress(null, (Integer) data);
        } else {
            commitComplete(null);
        }
    }

    public static class Builder extends AgnettyFuture.Builder<Builder> {

        public Builder(Context context) {
            super(new DownloadFuture(context));
        }

        public Builder setUrl(String url) {
            ((DownloadFuture) mFuture).mUrl = url;
            return this;
        }

        /**
         * The file the download writes.
         */
        public Builder setPath(String path) {
            ((DownloadFuture) mFuture).mPath = path;
            return this;
        }

        /**
         * MODE_KEEP (the default) or MODE_NEW.
         */
        public Builder setDownloadMode(int mode) {
            ((DownloadFuture) mFuture).mDownloadMode = mode;
            return this;
        }
    }
}
