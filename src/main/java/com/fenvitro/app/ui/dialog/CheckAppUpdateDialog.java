/*
 * Offers an optional update described by CheckUpdateInfo's app version, with the app-wide
 * typefaces applied to the title, message and buttons. Choosing update closes the dialog and
 * downloads the APK in the background, reporting progress through an ongoing notification. The
 * file is installed as soon as the download completes. The notification uses the same fixed ID 0
 * as AppUpdateDialog, so both write to one slot.
 */
package com.fenvitro.app.ui.dialog;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.Button;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilMD5;
import com.torbeno.android.agm.lib.base.utils.UtilPackage;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseDialog;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CheckUpdateInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.UtilOuer;

public class CheckAppUpdateDialog extends BaseDialog {

	/** 下载通知ID */
	private static final int APP_DOWNLOAD_NOTIFY_ID = 0;

	private Activity mActivity;
	/**
	 * The message text and download URL come from this object's app version.
	 */
	private CheckUpdateInfo mInfo;

	public CheckAppUpdateDialog(Activity activity, CheckUpdateInfo info) {
		super(activity);
		mActivity = activity;
		mInfo = info;
	}

	public CheckAppUpdateDialog(Activity activity, CheckUpdateInfo info,
			int themeResId) {
		super(activity, themeResId);
		mActivity = activity;
		mInfo = info;
	}

	@Override
	protected void initLayout() {
	}

	@Override
	protected void initViews() {
		setTitle(R.string.upgrade_update_title);
		// Missing parts become empty, so a title with no content still shows the title followed by
		// two line breaks.
		setMessageContent(UtilString.nullToEmpty(mInfo.getAppVersion().getTitle())
				+ "\n\n"+ UtilString.nullToEmpty(mInfo.getAppVersion().getContent()));

		// The title view may be absent, so it is null-checked before casting and restyling.
		if (returnTitle() != null) {
			((TextView) (returnTitle()))
					.setTypeface(OuerApplication.titletype);
		}

		if (getMessageText() != null) {
			((TextView) (getMessageText()))
					.setTypeface(OuerApplication.countenttype);
		}

		// The buttons are styled after setDouble and each is null-checked before its cast.
		setDouble(R.string.upgrade_cancel, R.string.upgrade_update);

		if (getmBtnLeft() != null) {
			((Button) (getmBtnLeft())).setTypeface(OuerApplication.countenttype);
		}
		if (getmBtnRight() != null) {
			((Button) (getmBtnRight()))
					.setTypeface(OuerApplication.countenttype);
		}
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

	/**
	 * Only defers to the base class; unlike AppUpdateDialog, no activity is finished here.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * 更新
	 */
	private void update() {
		final String fileName = UtilMD5.getStringMD5(mInfo.getAppVersion().getUrl());
		final String filePath = UtilStorage.getFilePath(mActivity, fileName);

		// Always closes the dialog and downloads again; no earlier file is looked for.
		cancel();
		downloadApp();
	}

	/**
	 * 下载
	 */
	private void downloadApp() {
		// The name is the URL's MD5 with no ".apk" suffix, so it never matches files saved by
		// AppUpdateDialog or AppDownloadDialog.
		final String fileName = UtilMD5.getStringMD5(mInfo.getAppVersion().getUrl());
		final String filePath = UtilStorage.createFilePath(mActivity, fileName);
		OuerApplication.mOuerFuture.execDownloadFuture(mInfo.getAppVersion().getUrl(),
				filePath, new OuerFutureListener(mActivity) {

					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);

						nofityAppDownload(mActivity, 0);
					}

					@Override
					public void onProgress(AgnettyResult result) {
						super.onProgress(result);

						int progress = result.getProgress();
						nofityAppDownload(mActivity, progress);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						cancelAppDownload(mContext);
						// Installs right after removing the notification, without comparing any
						// hash.
						UtilPackage.installApk(mContext, filePath);
					}

					@Override
					public void onNetUnavaiable(AgnettyResult result) {
						super.onNetUnavaiable(result);
						// A network loss clears the notification silently.
						cancelAppDownload(mContext);
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);

						UtilOuer.toast(mActivity,
								R.string.upgrade_download_failure);
						// The failure toast is shown before the notification is removed.
						cancelAppDownload(mContext);
					}
				});
	}

	/**
	 * 下载通知
	 */
	@SuppressWarnings("deprecation")
	private void nofityAppDownload(Context context, int progress) {
		// Same ongoing progress notification as in AppUpdateDialog, rebuilt on every progress
		// event.
		Notification notification = new NotificationCompat.Builder(context)
				.setContentTitle(
						context.getString(R.string.upgrade_download_title))
				.setContentText(
						context.getString(
								R.string.upgrade_download_progress, progress))
				.setTicker(
						context.getString(R.string.upgrade_download_ticker))
				.setContentIntent(
						PendingIntent.getActivity(context, 0, new Intent(),
								PendingIntent.FLAG_UPDATE_CURRENT))
				.setWhen(System.currentTimeMillis()).setOngoing(true)
				.setSmallIcon(R.drawable.titlepage_iconimg)
				.setDefaults(Notification.DEFAULT_LIGHTS).build();
		NotificationManager manager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		// Re-posting under ID 0 replaces the previous progress notification.
		manager.notify(APP_DOWNLOAD_NOTIFY_ID, notification);
	}

	/**
	 * 取消下载通知
	 */
	private void cancelAppDownload(Context context) {
		NotificationManager notifyManager = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);
		notifyManager.cancel(APP_DOWNLOAD_NOTIFY_ID);
	}

}
