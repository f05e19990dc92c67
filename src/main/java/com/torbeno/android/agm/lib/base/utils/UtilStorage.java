package com.torbeno.android.agm.lib.base.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

/**
 * The app's storage: external files dir where mounted, else its internal files dir.
 */
public class UtilStorage {

    public static String getRootDir(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = context.getExternalFilesDir(null);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    public static String getFilePath(Context context, String fileName) {
        return getRootDir(context) + File.separator + fileName;
    }

    /** The path of fileName under the root, with its parent folders made. */
    public static String createFilePath(Context context, String fileName) {
        String path = getFilePath(context, fileName);
        new File(path).getParentFile().mkdirs();
        return path;
    }

    public static void createFileDir(Context context, String fileName) {
        createFilePath(context, fileName);
    }

    /** Free bytes on the volume that holds path. */
    public static long getLeftSpace(String path) {
        File file = new File(path);
        while (!file.exists() && file.getParentFile() != null) {
            file = file.getParentFile();
        }
        StatFs stat = new StatFs(file.getAbsolutePath());
        return stat.getAvailableBytes();
    }
}
