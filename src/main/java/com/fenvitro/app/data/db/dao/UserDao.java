/*
 * Saves and reads MemberInfo rows through inherited DAO methods, printing and swallowing SQL
 * failures so that callers receive null instead of an exception.
 */
package com.fenvitro.app.data.db.dao;

import com.j256.ormlite.support.ConnectionSource;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.db.ColumnHelper;

import java.sql.SQLException;
import java.util.List;

public class UserDao extends BaseDao<MemberInfo> {

    public UserDao(ConnectionSource connectionSource, Class<MemberInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Inserts or updates through the inherited createOrUpdate; null input is ignored.
     */
    public void addUser(MemberInfo user) {
        if (null == user)
            return;
        try {
            createOrUpdate(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The argument is matched against the USERID column "_uid", not a user name column; blank
     * input, no match or a query error each return null, and several matches return only the
     * first.
     */
    public MemberInfo getUser(String username) {
        if (UtilString.isBlank(username)) {
            return null;
        }
        List<MemberInfo> list = null;
        try {
            list = queryForEq(ColumnHelper.UserColumns.USERID, username);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return UtilList.isNotEmpty(list) ? list.get(0) : null;
    }

    /**
     * Returns every stored member, or null if the query throws.
     */
    public List<MemberInfo> getUsers() {
        List<MemberInfo> list = null;
        try {
            list = queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
