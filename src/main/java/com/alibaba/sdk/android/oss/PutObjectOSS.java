package com.alibaba.sdk.android.oss;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.torbeno.android.agm.lib.base.utils.UtilLog;

/**
 * Uploads one local file to the object storage under bucket/objectKey with the client the app
 * holds (OuerApplication.mOssInstance). The client's callbacks arrive on its own threads; they are
 * handed to the listener on the main thread, so callers may touch their views from them. Where
 * the object can be read back is the caller's business: each caller builds that URL itself from
 * the object key.
 */
public class PutObjectOSS {

    private OSS oss;
    private String bucketName;
    private String objectKey;
    private String uploadFilePath;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public PutObjectOSS(OSS oss, String bucketName, String objectKey, String uploadFilePath) {
        this.oss = oss;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
    }

    /**
     * 从本地文件异步上传
     */
    public void asyncPutObjectFromLocalFile(final OnUpLoadFinshListener listener) {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, final long currentSize, final long totalSize) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onProgress(currentSize, totalSize);
                    }
                });
            }
        });
        listener.onStart(true);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                UtilLog.d("PutObject " + bucketName + "/" + objectKey + " ETag=" + result.getETag());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(true);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A client exception is a local or network fault; a service exception is the
                // storage's refusal, with its error code.
                if (clientException != null) {
                    UtilLog.e("PutObject " + bucketName + "/" + objectKey + " failed: " + clientException.getMessage());
                }
                if (serviceException != null) {
                    UtilLog.e("PutObject " + bucketName + "/" + objectKey + " refused: " + serviceException.getErrorCode()
                            + " " + serviceException.getRawMessage());
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onFail(false);
                    }
                });
            }
        });
    }
}
