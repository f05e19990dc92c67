/*
 * Checks the db2 UserDao, which saves a User through the MemberInfo it holds. A user is saved and
 * found by its member id. It is saved again after the nickname changes, and then found once, with
 * the new nickname and the image unchanged.
 */
package com.fenvitro.app.data.db2;

import static org.junit.Assert.assertEquals;

import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.data.db2.dao.UserDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDaoTest {

    @Test
    public void savesFindsAndUpdatesUser() {
        UserDao dao = new UserDao(RuntimeEnvironment.getApplication());
        MemberInfo member = new MemberInfo();
        member.setId("7");
        member.setNickname("Li Bai");
        member.setImgNew("http://img.example/7.png");
        User user = new User();
        user.setMember(member);
        dao.addUser(user);
        // Read back before the change, so the later assertions show an update and not only the
        // first save.
        assertEquals("Li Bai", dao.getUser("7").getMember().getNickname());

        member.setNickname("Du Fu");
        // The same User object is saved again after its member was changed. getUser must return
        // the new nickname, and getUsers must still count one entry.
        dao.addUser(user);

        User found = dao.getUser("7");
        assertEquals("Du Fu", found.getMember().getNickname());
        assertEquals("http://img.example/7.png", found.getMember().getImgNew());
        assertEquals(1, dao.getUsers().size());
    }
}
