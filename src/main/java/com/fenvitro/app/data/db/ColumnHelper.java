/*
 * Holds the column-name strings for the user and native-works tables, grouped in two nested
 * classes that implement BaseColumns and so also inherit its _ID and _COUNT names. The DAOs pass
 * these strings to their queries, so each value must match the column name of the mapped bean
 * field exactly. The database only sees the string values, not the constant names.
 */
package com.fenvitro.app.data.db;

import android.provider.BaseColumns;

public class ColumnHelper {

    /**
     * Columns of the user table; UserDao looks users up through USERID.
     */
    public static class UserColumns implements BaseColumns {
        /**
         * Matched by UserDao.getUser against the value passed in as username.
         */
        public static final String USERID = "_uid";
        public static final String USERNAME = "_userName";
        public static final String SIGNATURE = "_signature";
        public static final String STATUS = "_status";
        /**
         * Shares the value "_title" with NativeWorksColumns.NTITLE, which is harmless only because
         * the two belong to separate tables.
         */
        public static final String TITLE = "_title";
        public static final String CREATEAT = "_createAt";
        public static final String CREATEATSTR = "_createAtStr";
        public static final String PHONE = "_phone";
        public static final String IMGNEW = "_imgNew";
    }

    /**
     * Columns of the native works table, each constant prefixed with N.
     */
    public static class NativeWorksColumns implements BaseColumns {
        /**
         * Together with NUSERID, this forms the lookup filter in NativeWorksDao.getNativeWorks.
         */
        public static final String NID = "_nid";
        public static final String NTYPE = "_type";
        public static final String NTITLE = "_title";
        public static final String NPICTURE = "_picture";
        public static final String NPOETRYID = "_poetryId";
        public static final String NPOETRYNAME = "_poetryName";
        public static final String NPOETRYSOURCE = "_poetrySource";
        public static final String NPOETRYCONYENT = "_poetryContent";
        public static final String NMUSICID = "_musicId";
        public static final String NMUSICNAME = "_musicName";
        public static final String NMUSICTIME = "_musicTime";
        public static final String NMUSICSOURCE = "_musicSource";
        public static final String NMUSICURL = "_musicUrl";
        public static final String NMUSICNATIVEURL = "_musicNativeUrl";
        public static final String NMUSICAUTHOR = "_musicAuthor";
        public static final String NPROGRAMID = "_programId";
        /**
         * Acts as the ownership filter: every NativeWorksDao query restricts its rows by this
         * column.
         */
        public static final String NUSERID = "_userId";
        public static final String NAUTHORID = "_authorId";
        public static final String NAUTHORNAME = "_authorName";
        public static final String NAUTHORCOUNTRY = "_authorCountry";
        public static final String NLABLE = "_lable";
        public static final String NAUDIO = "_audio";
        public static final String NAUDIONAME = "_audioName";
        public static final String NFILEPATH = "_filePath";
        public static final String NSUFFIX = "_suffix";
        public static final String NSIZE = "_size";
        public static final String NTIME = "_time";
        public static final String NPICSOURCE = "_picSource";
    }
}
