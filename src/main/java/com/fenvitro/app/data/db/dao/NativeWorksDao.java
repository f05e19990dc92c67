/*
 * Stores, deletes and looks up NativeWorksInfo rows through inherited DAO methods, filtering
 * lookups by the owning user id. SQL failures are printed and swallowed, so callers see null or no
 * effect rather than an exception.
 */
package com.fenvitro.app.data.db.dao;

import com.j256.ormlite.support.ConnectionSource;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.db.ColumnHelper;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeWorksDao extends BaseDao<NativeWorksInfo> {

    public NativeWorksDao(ConnectionSource connectionSource, Class<NativeWorksInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    /**
     * Inserts the row or updates the one with the same id through the inherited createOrUpdate;
     * null input is ignored.
     */
    public void addNativeWorks(NativeWorksInfo nativeWorks) {
        if (null == nativeWorks)
            return;
        try {
            createOrUpdate(nativeWorks);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null input is ignored, and a failed delete is only printed.
     */
    public void delNativeWorks(NativeWorksInfo nativeWorks) {
        if (null == nativeWorks)
            return;
        try {
            delete(nativeWorks);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row whose NID equals id and whose NUSERID equals userId, or null when id
     * is blank, nothing matches or the query fails; userId itself is not checked for blank.
     */
    public NativeWorksInfo getNativeWorks(String id, String userId) {
        if (UtilString.isBlank(id)) {
            return null;
        }
        List<NativeWorksInfo> list = null;
        try {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put(ColumnHelper.NativeWorksColumns.NID, id);
            param.put(ColumnHelper.NativeWorksColumns.NUSERID, userId);
            list = queryForFieldValues(param);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return UtilList.isNotEmpty(list) ? list.get(0) : null;
    }

    /**
     * Returns every row owned by userId, or null when userId is blank or the query throws, so
     * callers must check for null as well as for an empty list.
     */
    public List<NativeWorksInfo> getNativeWorksAll(String userId) {
        if (UtilString.isBlank(userId)) {
            return null;
        }
        List<NativeWorksInfo> list = null;
        try {
            list = queryForEq(ColumnHelper.NativeWorksColumns.NUSERID, userId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }
}
