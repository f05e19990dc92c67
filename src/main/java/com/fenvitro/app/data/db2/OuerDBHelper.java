/*
 * Opens the app's SQLite database, named by CstOuer.DB_NAME at schema version 2, and leaves the
 * schema work to a static list of table objects that holds only a UserTable. The list is filled
 * once when the class loads and is shared by every helper instance. When the database is first
 * created, each table creates its table, then its indexes, then its triggers, then its initial
 * rows. When the stored version differs, each table's alertTable runs instead.
 */
package com.fenvitro.app.data.db2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.fenvitro.app.data.db2.table.UserTable;
import com.fenvitro.app.system.constant.CstOuer;

import java.util.ArrayList;
import java.util.List;

public class OuerDBHelper extends SQLiteOpenHelper {
    private static List<OuerTable> mTables;

    static {
        mTables = new ArrayList<OuerTable>();
        mTables.add(new UserTable());
    }

    public OuerDBHelper(Context context) {
        // Raising this version number makes onUpgrade run on databases already on a device.
        super(context, CstOuer.DB_NAME, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // 创建表结构
        if (null != mTables) {
            for (OuerTable ouerTable : mTables) {
                UtilLog.i("createTable:" + ouerTable.mTableName);
                ouerTable.createTable(db);
                UtilLog.i("createIndex:" + ouerTable.mTableName);
                ouerTable.createIndex(db);
                UtilLog.i("createTrigger:" + ouerTable.mTableName);
                ouerTable.createTrigger(db);
                UtilLog.i("initTable:" + ouerTable.mTableName);
                ouerTable.initTable(db);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // 升级表结构
        if (null != mTables) {
            for (OuerTable ouerTable : mTables) {
                // Every table is altered whatever oldVersion and newVersion are, so each
                // alertTable must cope with any earlier schema.
                UtilLog.i("alertTable:" + ouerTable.mTableName);
                ouerTable.alertTable(db);
            }
        }
    }
}
