/*
 * Holds one DataHelper and builds each dao over its connection source the first time it is asked
 * for. Later calls get that same instance back.
 */
package com.fenvitro.app.data.db;

import android.content.Context;

import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.db.dao.NativeWorksDao;
import com.fenvitro.app.data.db.dao.UserDao;

import java.sql.SQLException;

/**
 * Hands out the ormlite daos over one DataHelper, each built on first use.
 */
public class DaoFactory {

    private final DataHelper mHelper;
    private UserDao mUserDao;
    private NativeWorksDao mNativeWorksDao;

    public DaoFactory(Context context) {
        mHelper = new DataHelper(context);
    }

    /**
     * Synchronized so two threads can't each build a UserDao. If construction throws SQLException,
     * it is rethrown unchecked and mUserDao stays null, so the next call tries again.
     */
    public synchronized UserDao getUserDao() {
        if (mUserDao == null) {
            try {
                mUserDao = new UserDao(mHelper.getConnectionSource(), MemberInfo.class);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
        return mUserDao;
    }

    public synchronized NativeWorksDao getNativeWorksDao() {
        if (mNativeWorksDao == null) {
            try {
                mNativeWorksDao = new NativeWorksDao(mHelper.getConnectionSource(), NativeWorksInfo.class);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }
        return mNativeWorksDao;
    }
}
