package com.torbeno.android.agm.lib.base.utils;

import java.io.File;

public class UtilFile {

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /** Deletes a file, or a folder with all it holds. */
    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /** The files in a folder, or an empty array where there is no such folder. */
    public static File[] readFilePathToList(String dir) {
        File[] files = new File(dir).listFiles();
        return files == null ? new File[0] : files;
    }
}
