package com.fenvitro.app.system.constant;

/**
 * Project constants: the name behind the preference files and the database, the folders the app
 * keeps under its storage root, and the upload paths.
 */
public class CstOuer {

    /** 项目名称，偏好设置文件以它命名 */
    public static final String PROJECT = "ouer";

    /** 数据库名称 */
    public static final String DB_NAME = PROJECT + ".db";

    /**
     * Folders under UtilStorage.getRootDir. Every folder lies inside ROOTPATH, so deleting ROOTPATH
     * clears them all.
     */
    public static class SDPATH {
        /** 根目录 */
        public static final String ROOTPATH = PROJECT;
        /** 缓存的诗歌音频 */
        public static final String CACHEPATH = ROOTPATH + "/cache";
        /** 歌词 */
        public static final String LRCPATH = ROOTPATH + "/lrc";
        /** 录音 */
        public static final String RECORDPATH = ROOTPATH + "/record";
        /** 配乐 */
        public static final String SOUNDTRACKPATH = ROOTPATH + "/soundtrack";
        /** 无用户时录音的默认名称 */
        public static final String RECORDINGNAME = "Recording";
        /** 录音文件名中名称与时长之间的分隔符：名称 + 分隔符 + 毫秒数 + ".mp3" */
        public static final String RECORDINGNAMESPLITKEY = "__";
    }

    /**
     * Upload paths; a %s takes the upload day as yyyyMMdd.
     */
    public static class UPLOADPATH {
        /** 作品音频 */
        public static final String WORKSVIDEOPATH = "works/audio/%s/";
    }

    /** 文件存储（OSS）地址；上传的文件在此按 bucket/文件名 读回 */
    public static final String OSS_ENDPOINT = "http://oss.versecast.example";
    /** 上传所用的账号；此地址的存储不校验签名 */
    public static final String OSS_ACCESS_KEY = "versecast-app";
    public static final String OSS_ACCESS_SECRET = "versecast-app";
}
