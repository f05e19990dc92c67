/*
 * Checks that the UserDao built on DataHelper's connection source saves a member and finds it by
 * id, and that a second addUser with the same id replaces the stored row instead of adding one.
 */
package com.fenvitro.app.data.db;

import static org.junit.Assert.assertEquals;

import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.db.dao.UserDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {

    @Test
    public void savesFindsAndUpdatesMember() throws Exception {
        DataHelper helper = new DataHelper(RuntimeEnvironment.getApplication());
        UserDao dao = new UserDao(helper.getConnectionSource(), MemberInfo.class);
        MemberInfo member = new MemberInfo();
        member.setId("7");
        member.setName("Li Bai");
        member.setPhone("13800000000");
        // The same object is saved again after the name changes. The assertions below expect the
        // new name, the phone left as it was, and one row in total.
        dao.addUser(member);

        member.setName("Du Fu");
        dao.addUser(member);

        MemberInfo found = dao.getUser("7");
        assertEquals("Du Fu", found.getName());
        assertEquals("13800000000", found.getPhone());
        assertEquals(1, dao.getUsers().size());
        // Closes the helper created at the start of the test.
        helper.close();
    }
}
