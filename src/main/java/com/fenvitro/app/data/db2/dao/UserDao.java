/*
 * Saves and reads users in the "user" table through OuerDBHelper, keeping only the id, nickname
 * and avatar of each user's MemberInfo. Each method opens the database from the helper and closes
 * it before it returns, so no connection is held between calls. Both reads select the same columns
 * in the same order, and readUser relies on that order to turn the current cursor row back into a
 * User.
 */
package com.fenvitro.app.data.db2.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.data.db2.OuerDBHelper;
import com.fenvitro.app.data.db2.table.UserTable;
import com.fenvitro.app.data.db2.table.UserTable.UserColumns;

import java.util.ArrayList;
import java.util.List;

public class UserDao {

    private OuerDBHelper mOpenHelper;

    public UserDao(Context context) {
        mOpenHelper = new OuerDBHelper(context);
    }

    /**
     * A null user is ignored, but a user whose getMember() is null throws NullPointerException
     * here.
     */
    public void addUser(User user) {
        if (null != user) {
            SQLiteDatabase db = mOpenHelper.getWritableDatabase();
            ContentValues cvs = new ContentValues();
            cvs.put(UserColumns.USERID, user.getMember().getId());
            cvs.put(UserColumns.NICK, user.getMember().getNickname());
            cvs.put(UserColumns.AVATAR, user.getMember().getImgNew());
            // _uid is the primary key, so a saved user is replaced, not doubled.
            db.replace(UserTable.TABLE, null, cvs);
            db.close();
        }
    }

    /**
     * Returns null when no row has this uid or when the query throws; the exception is printed and
     * not rethrown.
     */
    public User getUser(String uid) {
        User user = null;
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // uid is bound as a selection argument rather than spliced into the SQL text; "_uid"
            // must stay equal to UserColumns.USERID.
            cursor = db.query("user", new String[]{ UserColumns.USERID, UserColumns.TYPE, UserColumns.NICK, UserColumns.AVATAR }, "_uid=?", new String[]{ uid }, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                user = readUser(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return user;
    }

    /**
     * Returns every row, or an empty list if the table is empty, and null only if the query fails
     * or yields no cursor.
     */
    public List<User> getUsers() {
        List<User> users = null;
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("user", new String[]{ UserColumns.USERID, UserColumns.TYPE, UserColumns.NICK, UserColumns.AVATAR }, null, null, null, null, null);
            if (cursor != null) {
                // only published once the whole cursor has been read
                List<User> list = new ArrayList<User>();
                while (cursor.moveToNext()) {
                    list.add(readUser(cursor));
                }
                users = list;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        db.close();
        return users;
    }

    /**
     * The user of the cursor's current row, read in the column order the queries above ask for.
     */
    private User readUser(Cursor cursor) {
        MemberInfo member = new MemberInfo();
        // Index 0 is _uid, 2 is _nick and 3 is _avatar; the _type column at index 1 is selected
        // but not read into the User.
        member.setId(cursor.getString(0));
        member.setNickname(cursor.getString(2));
        member.setImgNew(cursor.getString(3));
        User user = new User();
        user.setMember(member);
        return user;
    }
}
