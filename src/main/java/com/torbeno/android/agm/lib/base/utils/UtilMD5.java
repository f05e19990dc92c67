/*
 * Computes MD5 digests of a UTF-8 string or a file's bytes. A file is read in 8 KB blocks. Each
 * digest is returned as 32 hex characters.
 */
package com.torbeno.android.agm.lib.base.utils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 digests as lower-case hex.
 */
public class UtilMD5 {

    public static String getStringMD5(String str) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8")));
        } catch (Exception e) {
            // Any failure, a null string included, yields an empty string instead of an exception.
            return "";
        }
    }

    public static String getFileMD5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                md.update(buf, 0, n);
            }
            return toHex(md.digest());
        } catch (Exception e) {
            // A missing or unreadable file also yields an empty string.
            return "";
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02x prints a byte as two unsigned hex digits: -16 becomes f0 and 5 becomes 05.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
