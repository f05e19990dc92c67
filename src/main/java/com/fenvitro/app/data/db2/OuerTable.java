package com.fenvitro.app.data.db2;

import android.database.sqlite.SQLiteDatabase;

/**
 * One table of OuerDBHelper: its DDL, indexes, triggers and first rows.
 */
public abstract class OuerTable {

    /** 表名 */
    protected String mTableName;

    // 表结构
    public abstract void createTable(SQLiteDatabase db);

    // 索引
    public abstract void createIndex(SQLiteDatabase db);

    // 触发器
    public abstract void createTrigger(SQLiteDatabase db);

    // 初始化数据
    public abstract void initTable(SQLiteDatabase db);

    /**
     * 升级表结构. By default the table is created where an older schema lacks it; a table whose
     * columns change overrides this.
     */
    public void alertTable(SQLiteDatabase db) {
        createTable(db);
    }
}
