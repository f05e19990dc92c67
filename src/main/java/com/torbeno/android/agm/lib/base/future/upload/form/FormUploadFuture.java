/*
 * Sends a multipart/form-data POST and passes the server's answer back through the handler. The
 * text parts come from the handler's encoded data and the file parts are streamed from disk. The
 * handler runs in a fixed order: onEncode must leave a URL-encoded string such as a=1&b=2 in the
 * event, then the body is written and the answer read. onDecode and onHandle run only after the
 * connection is disconnected, and onDispose runs last even when a step throws. The Builder setters
 * fill in the URL, request properties and files before execution.
 */
package com.torbeno.android.agm.lib.base.future.upload.form;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.future.http.HttpEvent;
import com.torbeno.android.agm.lib.base.utils.UtilNetwork;
import com.torbeno.android.agm.lib.base.utils.UtilString;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * A POST of multipart/form-data: the form fields the handler encodes from the future's data,
 * then the upload files. The handler decodes and handles the answer as for an HttpFuture.
 */
public class FormUploadFuture extends AgnettyFuture {

    /**
     * Target of the POST, handed with the method and properties to the manager's openConnection.
     */
    private String mUrl;
    private Map<String, String> mProperties;
    /**
     * Null or empty means the body holds only text parts and the closing boundary.
     */
    private FormUploadFile[] mUploadFiles;

    private FormUploadFuture(Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onExecute() throws Exception {
        // Without a connected network the future reports it and returns before commitStart, so no
        // handler is created.
        if (!UtilNetwork.isNetAvailable(mContext)) {
            commitNetUnavaiable(null);
            return;
        }
        commitStart(null);
        AgnettyHandler handler = createHandler();
        try {
            HttpEvent event = new HttpEvent(this, mData);
            handler.onEncode(event);
            // onEncode must leave a String here; any other type fails the cast before a connection
            // opens.
            String params = (String) event.getData();
            // The nanosecond clock makes the boundary differ between uploads; a boundary must not
            // occur inside any part.
            String boundary = "agnetty" + System.nanoTime();
            HttpURLConnection conn = mManager.openConnection(mUrl, "POST", mProperties);
            try {
                // Set after the properties, whose Content-Type would not name the boundary.
                conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                conn.setDoOutput(true);
                // A chunk length of 0 picks the default chunk size, so the body streams without a
                // Content-Length.
                conn.setChunkedStreamingMode(0);
                OutputStream out = conn.getOutputStream();
                if (UtilString.isNotEmpty(params)) {
                    for (String param : params.split("&")) {
                        // Splitting at the first '=' keeps later ones in the value: a=b=c gives
                        // name a and value b=c, and a bare flag gives name flag with an empty
                        // value.
                        int split = param.indexOf('=');
                        // Names and values are URL-decoded because the multipart body carries them
                        // raw; a%20b becomes "a b".
                        String name = URLDecoder.decode(split < 0 ? param : param.substring(0, split), "UTF-8");
                        String value = split < 0 ? "" : URLDecoder.decode(param.substring(split + 1), "UTF-8");
                        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name
                                + "\"\r\n\r\n" + value + "\r\n");
                    }
                }
                if (mUploadFiles != null) {
                    for (FormUploadFile file : mUploadFiles) {
                        write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getFormName()
                                + "\"; filename=\"" + file.getFile().getName() + "\"\r\nContent-Type: "
                                + file.getContentType() + "\r\n\r\n");
                        InputStream in = new FileInputStream(file.getFile());
                        try {
                            // Copies in 8 KB reads until read returns -1 at end of file.
                            byte[] buffer = new byte[8192];
                            int count;
                            while ((count = in.read(buffer)) != -1) {
                                out.write(buffer, 0, count);
                            }
                        } finally {
                            in.close();
                        }
                        // Ends the file part's bytes before the next boundary line.
                        write(out, "\r\n");
                    }
                }
                // The trailing -- marks the final boundary and ends the body.
                write(out, "--" + boundary + "--\r\n");
                // Closing the stream finishes the request before the answer is read.
                out.close();
                event.setData(mManager.readAnswer(conn));
                event.setStatus(conn.getResponseCode());
            } finally {
                // Disconnects even when reading the answer or the status throws.
                conn.disconnect();
            }
            handler.onDecode(event);
            handler.onHandle(event);
        } finally {
            handler.onDispose();
        }
    }

    /**
     * Writes headers, boundaries and text values as UTF-8 bytes.
     */
    private static void write(OutputStream out, String text) throws Exception {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    public static class Builder extends AgnettyFuture.Builder<Builder> {

        public Builder(Context context) {
            super(new FormUploadFuture(context));
        }

        public Builder setUrl(String url) {
            ((FormUploadFuture) mFuture).mUrl = url;
            return this;
        }

        public Builder setProperties(Map<String, String> properties) {
            ((FormUploadFuture) mFuture).mProperties = properties;
            return this;
        }

        public Builder setUploadFiles(FormUploadFile... uploadFiles) {
            ((FormUploadFuture) mFuture).mUploadFiles = uploadFiles;
            return this;
        }
    }
}
