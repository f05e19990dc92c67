/*
 * Describes the "user" table for OuerDBHelper: its name, its column names and the statement that
 * creates it. The index, trigger and initial-data hooks do nothing for this table. For example,
 * createTable runs "CREATE TABLE IF NOT EXISTS user(_uid VARCHAR(50) PRIMARY KEY ,_type
 * INTEGER(4),_nick VARCHAR(50),_avatar VARCHAR(200));".
 */
package com.fenvitro.app.data.db2.table;

import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.fenvitro.app.data.db2.OuerTable;

public class UserTable extends OuerTable {

    public static final String TABLE = "user";

    public UserTable() {
        mTableName = TABLE;
    }

    // 表结构
    @Override
    public void createTable(SQLiteDatabase db) {

        StringBuilder sb = new StringBuilder();
        // Because of IF NOT EXISTS, calling this on a database that already has the table changes
        // nothing.
        sb.append("CREATE TABLE IF NOT EXISTS ");
        sb.append(TABLE);
        sb.append("(");
        // The primary key on _uid lets UserDao.addUser's replace overwrite the row for an existing
        // id instead of adding a second one.
        sb.append(UserColumns.USERID).append(" VARCHAR(50) PRIMARY KEY ,");
        sb.append(UserColumns.TYPE).append(" INTEGER(4),");
        sb.append(UserColumns.NICK).append(" VARCHAR(50),");
        sb.append(UserColumns.AVATAR).append(" VARCHAR(200)");
        sb.append(");");

        UtilLog.i(sb.toString());
        db.execSQL(sb.toString());
    }

    // 索引
    @Override
    public void createIndex(SQLiteDatabase db) {

    }

    // 触发器
    @Override
    public void createTrigger(SQLiteDatabase db) {

    }

    // 初始化数据
    @Override
    public void initTable(SQLiteDatabase db) {

    }

    // field value 的代号和值
    public static final class UserColumns implements BaseColumns {
        /**
         * UserDao also spells "_uid" out in its query selection, so renaming this column means
         * changing that string too.
         */
        public static final String USERID = "_uid";
        public static final String TYPE = "_type";
        public static final String NICK = "_nick";
        public static final String AVATAR = "_avatar";
    }
}
