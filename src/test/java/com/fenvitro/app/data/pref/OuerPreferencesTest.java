/*
 * Checks that a user id and token set through one OuerPreferences instance are read back by a
 * second instance built on the same application. This shows the values are kept in shared storage,
 * not in the object.
 */
package com.fenvitro.app.data.pref;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OuerPreferencesTest {

    @Test
    public void signedInUserSurvivesNewInstance() {
        OuerPreferences preferences = new OuerPreferences(RuntimeEnvironment.getApplication());
        preferences.setUserId("42");
        preferences.setToken("token-42");

        OuerPreferences reopened = new OuerPreferences(RuntimeEnvironment.getApplication());
        assertEquals("42", reopened.getUserId());
        assertEquals("token-42", reopened.getToken());
    }
}
