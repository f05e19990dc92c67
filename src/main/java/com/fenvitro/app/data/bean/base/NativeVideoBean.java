/*
 * Holds seven fields describing one file, each stored and returned unchanged. The size and the two
 * times are longs, so values past the int range fit. The other fields are strings, and none of
 * them is parsed here.
 */
package com.fenvitro.app.data.bean.base;

import com.torbeno.android.agm.lib.base.bean.BaseBean;

/**
 * A recording file kept on the device.
 */
public class NativeVideoBean extends BaseBean {

    private String fileName;
    private String filePath;
    private String time;
    /**
     * fileSize is a long while fileLength is a string. The two are set separately, and nothing
     * here derives one from the other.
     */
    private long fileSize;
    private String fileLength;
    /**
     * fileCreateTime and lastModifiedTime are independent longs, and no order between them is
     * checked.
     */
    private long fileCreateTime;
    private long lastModifiedTime;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileLength() {
        return fileLength;
    }

    public void setFileLength(String fileLength) {
        this.fileLength = fileLength;
    }

    public long getFileCreateTime() {
        return fileCreateTime;
    }

    public void setFileCreateTime(long fileCreateTime) {
        this.fileCreateTime = fileCreateTime;
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLastModifiedTime(long lastModifiedTime) {
        this.lastModifiedTime = lastModifiedTime;
    }
}
