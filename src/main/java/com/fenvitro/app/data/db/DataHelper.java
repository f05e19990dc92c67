/*
 * Opens the app's ORMLite database at schema version 2 and creates or upgrades its tables for
 * MemberInfo and NativeWorksInfo.
 */
package com.fenvitro.app.data.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.system.constant.CstOuer;

import java.sql.SQLException;

public class DataHelper extends OrmLiteSqliteOpenHelper {

    public DataHelper(Context context) {
        // Raising this version number makes the helper call onUpgrade on existing installs, which
        // must then handle the new oldVersion.
        super(context, CstOuer.DB_NAME, null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            UtilLog.e("create user table");
            TableUtils.createTable(connectionSource, MemberInfo.class);
            UtilLog.e("create NativeWorks table");
            TableUtils.createTable(connectionSource, NativeWorksInfo.class);
        } catch (SQLException e) {
            UtilLog.e("create database error");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        switch (oldVersion) {
        case 1:
            try {
                TableUtils.createTable(connectionSource, NativeWorksInfo.class);
            } catch (SQLException e) {
                // A failed table creation is printed and swallowed, and the version still counts
                // as upgraded.
                e.printStackTrace();
            }
            break;
        }
    }
    @Override
    public void close() {
        super.close();
    }
}
