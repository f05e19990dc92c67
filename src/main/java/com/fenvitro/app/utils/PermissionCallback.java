/*
 * Callback pair reporting whether a requested permission was granted or denied.
 */
package com.fenvitro.app.utils;

public interface PermissionCallback {


    /**
     * 权限允许
     */
    void onPermissionGranted();

    /**
     * 权限拒绝
     */
    void onPermissionDenied();
}
