package com.alibaba.sdk.android.oss;

/**
 * What PutObjectOSS reports about one upload, on the main thread: onStart(true) when the upload
 * is handed to the client, onProgress as bytes go out, then either onSuccess(true) once the
 * object is stored or onFail(false) when the client or the service refused it.
 */
public interface OnUpLoadFinshListener {

    void onStart(Boolean start);

    void onProgress(long currentSize, long totalSize);

    void onSuccess(Boolean success);

    void onFail(Boolean fail);
}
