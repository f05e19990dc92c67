/*
 * Shows a blocking dialog that downloads the update APK, displays its progress, and installs it
 * only once its MD5 matches. Each time the dialog starts, onStart builds the target path from the
 * URL and starts the download through the app-wide future. The listener updates the progress bar
 * and text, then verifies the file and installs it or deletes it. Every exit path cancels the
 * dialog, and the cancel listener then stops the download and, for a forced update, finishes the
 * host activity.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilFile;
import com.torbeno.android.agm.lib.base.utils.UtilMD5;
import com.torbeno.android.agm.lib.base.utils.UtilPackage;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.ui.base.BaseDialog;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.UpdateInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.UtilOuer;

/**
 * App下载
 */
public class AppDownloadDialog extends BaseDialog {

    /** 下载 进度文字 */
    private TextView       mTvProgress;
    /** 下载 进度条 */
    private ProgressBar    mPbProgress;

    /**
     * Used for strings, toasts and the storage path, and finished when a forced update is
     * cancelled.
     */
    private Activity       mActivity;
    /**
     * Supplies the download URL, the expected MD5 and the force flag.
     */
    private UpdateInfo     mInfo;

    public AppDownloadDialog(Activity activity, UpdateInfo info) {
        super(activity);
        mActivity = activity;
        mInfo     = info;
    }

    public AppDownloadDialog(Activity activity, UpdateInfo info, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
        mInfo     = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.upgrade_download_title);
        // The single button only cancels; the cancel listener registered in onStart is what stops
        // the download.
        setSingle(R.string.upgrade_cancel);
        setOnSingleListener(new OnSingleListener() {

            @Override
            public void onSingle() {
                cancel();
            }
        });
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.dialog_app_download);
    }

    @Override
    protected void initViews() {
        mTvProgress = (TextView) findViewById(R.id.app_download_id_progress);
        mPbProgress = (ProgressBar) findViewById(R.id.app_download_id_progressbar);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The name is the MD5 hex of the URL plus ".apk", so a given URL always maps to the same
        // file. AppUpdateDialog.update relies on this to find an earlier download.
        final String fileName = UtilMD5.getStringMD5(mInfo.getUrl())
                + ".apk";
        final String filePath = UtilStorage.createFilePath(mActivity, fileName);
        // This runs on every onStart, so showing the same dialog again starts a new download.
        final AgnettyFuture downloadFuture = OuerApplication.mOuerFuture.execDownloadFuture(
                                                               mInfo.getUrl(), filePath,
                                                               new OuerFutureListener(mActivity) {

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);

                mPbProgress.setProgress(0);
                mTvProgress.setText(mActivity.getString(R.string.upgrade_download_progress,
                                                        0));
            }

            @Override
            public void onProgress(AgnettyResult result) {
                super.onProgress(result);

                int progress = result.getProgress();
                mPbProgress.setProgress(progress);
                mTvProgress.setText(mActivity.getString(R.string.upgrade_download_progress,
                                                        progress));
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);

                // A file whose hash differs from the expected MD5 is deleted rather than
                // installed, so the next attempt downloads it again.
                String md5 = UtilMD5.getFileMD5(filePath);
                if(md5.equals(mInfo.getMd5())) {
                    UtilPackage.installApk(mContext, filePath);
                } else {
                    UtilFile.deleteFile(filePath);
                }

                // Cancelling here fires the cancel listener, which cancels the finished future.
                // For a forced update it also finishes the activity, even after the installer was
                // launched.
                AppDownloadDialog.this.cancel();
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);

                // A lost network closes the dialog without the failure toast that onException
                // shows.
                AppDownloadDialog.this.cancel();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);

                UtilOuer.toast(mActivity, R.string.upgrade_download_failure);
                AppDownloadDialog.this.cancel();
            }
        });

        // Registered after the future exists so the listener can capture it. The button, back and
        // every callback all end up here.
        setOnCancelListener(new OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                downloadFuture.cancel();

                // For a forced update, leaving the dialog by any route also finishes the host
                // activity.
                if(mInfo.isForceUpdate()) {
                    mActivity.finish();
                }
            }
        });
    }
}
