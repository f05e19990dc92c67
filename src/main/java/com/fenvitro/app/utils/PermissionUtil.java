package com.fenvitro.app.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions. The system answers a request in the activity's onRequestPermissionsResult
 * with the request code given here. An activity that is a PermissionCallback is told at once when
 * nothing is left to ask: granted when it holds every permission, denied when some stay refused.
 */
public class PermissionUtil {

	/**
	 * 检查并申请权限
	 * @param askRefused 是否再次申请用户已拒绝过的权限；false 时只申请从未问过的
	 * @param explain    是否先用对话框列出已拒绝过的权限再申请
	 * @return true when the activity already holds every permission
	 */
	public static boolean checkPermissions(final Activity activity, final int requestCode, boolean askRefused,
										   boolean explain, String... permissions) {
		List<String> missing = new ArrayList<>();
		List<String> refused = new ArrayList<>();
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
				if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
					refused.add(permission);
					if (askRefused) {
						missing.add(permission);
					}
				} else {
					missing.add(permission);
				}
			}
		}
		PermissionCallback callback = activity instanceof PermissionCallback ? (PermissionCallback) activity : null;
		if (missing.isEmpty()) {
			if (callback != null) {
				if (refused.isEmpty()) {
					callback.onPermissionGranted();
				} else {
					callback.onPermissionDenied();
				}
			}
			return refused.isEmpty();
		}
		final String[] request = missing.toArray(new String[missing.size()]);
		if (explain && askRefused && !refused.isEmpty()) {
			new AlertDialog.Builder(activity)
					.setMessage(getLabels(activity, refused))
					.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							ActivityCompat.requestPermissions(activity, request, requestCode);
						}
					})
					.setNegativeButton(android.R.string.cancel, null)
					.show();
		} else {
			ActivityCompat.requestPermissions(activity, request, requestCode);
		}
		return false;
	}

	/** 权限的系统名称，每行一个 */
	private static String getLabels(Activity activity, List<String> permissions) {
		PackageManager pm = activity.getPackageManager();
		StringBuilder labels = new StringBuilder();
		for (String permission : permissions) {
			CharSequence label = permission;
			try {
				label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			if (labels.length() > 0) {
				labels.append('\n');
			}
			labels.append(label);
		}
		return labels.toString();
	}
}
