/*
 * Asks the user to install a new version, showing one update button for forced updates and
 * cancel/update buttons otherwise. Update first looks for an earlier download at the URL's
 * MD5-derived path whose hash matches, and installs it directly. Otherwise a forced update hands
 * off to the blocking AppDownloadDialog. An optional update downloads in the background and
 * reports progress in an ongoing notification under a fixed ID, which is cleared on completion,
 * network loss or error. For forced updates, a back press or a direct install also finishes the
 * host activity.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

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

import java.io.File;

/**
 * 新版本更新
 */
public class AppUpdateDialog extends BaseDialog {

    /** 下载通知ID */
    private static final int APP_DOWNLOAD_NOTIFY_ID = 0;

    /**
     * Used for strings, paths, the follow-up dialog and finishing on forced updates.
     */
    private Activity mActivity;
    /**
     * Supplies the message, URL, expected MD5 and force flag.
     */
    private UpdateInfo          mInfo;

    public AppUpdateDialog(Activity activity, UpdateInfo info) {
        super(activity);
        mActivity = activity;
        mInfo     = info;
    }

    public AppUpdateDialog(Activity activity, UpdateInfo info, int themeResId) {
        super(activity, themeResId);
        mActivity = activity;
        mInfo     = info;
    }

    /**
     * No custom layout; initViews fills the base dialog through its title, message and button
     * setters.
     */
    @Override
    protected void initLayout() {
    }

    @Override
    protected void initViews() {
        setTitle(R.string.upgrade_update_title);
        setMessage(mInfo.getMsg());

        // A forced update offers no cancel button, only update.
        if(mInfo.isForceUpdate()) {
            setSingle(R.string.upgrade_update);
            setOnSingleListener(new OnSingleListener() {

                @Override
                public void onSingle() {
                    update();
                }
            });
        } else {
            // The left button cancels and the right one starts the update.
            setDouble(R.string.upgrade_cancel, R.string.upgrade_update);
            setOnDoubleListener(new OnLeftListener() {

                @Override
                public void onLeft() {
                    cancel();
                }
            }, new OnRightListener() {

                @Override
                public void onRight() {
                    update();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The base class handles the back press first. For a forced update, the host activity is
        // finished afterwards.
        super.onBackPressed();

        if(mInfo.isForceUpdate()) {
            mActivity.finish();
        }
    }

    /**
     * 更新：已下载且校验通过则直接安装，否则下载
     */
    private void update() {
        // Same naming as AppDownloadDialog (MD5 of the URL plus ".apk"), so a file downloaded by
        // either one is found here.
        final String fileName = UtilMD5.getStringMD5(mInfo.getUrl())
                + ".apk";
        // The path is only used to look for an existing file; downloadApp builds its own with
        // createFilePath.
        final String filePath = UtilStorage.getFilePath(mActivity, fileName);
        final File apk = new File(filePath);

        // The prompt is closed before either branch, so the installer or the download dialog
        // appears on its own.
        cancel();

        // exists() is checked first, so the MD5 is computed only for a file that is present.
        if (apk.exists() && UtilMD5.getFileMD5(filePath).equals(mInfo.getMd5())) {
            UtilPackage.installApk(mContext, filePath);

            // A forced update leaves the activity once the installer has been launched.
            if(mInfo.isForceUpdate()) {
                mActivity.finish();
            }
        } else {
            // Forced updates get the blocking progress dialog, whose cancel finishes the activity.
            // Optional ones download quietly with a notification.
            if (mInfo.isForceUpdate()) {
                new AppDownloadDialog(mActivity, mInfo).show();
            } else {
                downloadApp();
            }
        }
    }

    /**
     * 下载
     */
    private void downloadApp() {
        final String fileName = UtilMD5.getStringMD5(mInfo.getUrl())
                + ".apk";
        // createFilePath prepares the download target, unlike the lookup in update.
        final String filePath = UtilStorage.createFilePath(mActivity, fileName);
        OuerApplication.mOuerFuture.execDownloadFuture(mInfo.getUrl(),
                filePath, new OuerFutureListener(mActivity) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);

                        // The notification is posted at 0% as soon as the download starts.
                        nofityAppDownload(mActivity, 0);
                    }

                    @Override
                    public void onProgress(AgnettyResult result) {
                        super.onProgress(result);

                        int progress = result.getProgress();
                        // Each progress event re-posts under the same ID, replacing the previous
                        // notification instead of adding a new one.
                        nofityAppDownload(mActivity, progress);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        // The notification is removed before verifying. A mismatched file is
                        // deleted so a later update downloads it again.
                        cancelAppDownload(mContext);
                        String md5 = UtilMD5.getFileMD5(filePath);
                        if(md5.equals(mInfo.getMd5())) {
                            UtilPackage.installApk(mContext, filePath);
                        } else {
                            UtilFile.deleteFile(filePath);
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        // A network loss only removes the notification; onException also shows a
                        // failure toast.
                        cancelAppDownload(mContext);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);

                        UtilOuer.toast(mActivity, R.string.upgrade_download_failure);
                        cancelAppDownload(mContext);
                    }
                });
    }

    /**
     * 下载通知
     */
    @SuppressWarnings("deprecation")
    private void nofityAppDownload(Context context, int progress) {
        // Builds an ongoing notification, so the user cannot swipe it away, showing the current
        // percentage. The time is refreshed on every call.
        Notification notification = new NotificationCompat.Builder(context)
                          .setContentTitle(
                                  context.getString(R.string.upgrade_download_title))
                          .setContentText(context.getString(
                                  R.string.upgrade_download_progress, progress))
                          .setTicker(context.getString(R.string.upgrade_download_ticker))
                          .setContentIntent(PendingIntent.getActivity(context,
                                                                      0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT))
                          .setWhen(System.currentTimeMillis())
                          .setOngoing(true)
                          .setSmallIcon(R.drawable.titlepage_iconimg)
                          .setDefaults(Notification.DEFAULT_LIGHTS)
                          .build();
        NotificationManager manager = (NotificationManager) context
                                          .getSystemService(Context.NOTIFICATION_SERVICE);
        // ID 0 is used by both notify and cancel here and in CheckAppUpdateDialog, so they all
        // address the same notification slot.
        manager.notify(APP_DOWNLOAD_NOTIFY_ID, notification);
    }

    /**
     * 取消下载通知
     */
    private void cancelAppDownload(Context context) {
        NotificationManager notifyManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the progress notification posted under the shared ID.
        notifyManager.cancel(APP_DOWNLOAD_NOTIFY_ID);
    }
}
