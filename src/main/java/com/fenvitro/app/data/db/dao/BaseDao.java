package com.fenvitro.app.data.db.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;

/**
 * ORMLite DAO base of the app's tables, each keyed by a String id.
 */
public class BaseDao<T> extends BaseDaoImpl<T, String> {

    public BaseDao(ConnectionSource connectionSource, Class<T> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
