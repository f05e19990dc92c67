/*
 * Checks UtilValidate.isPhone on phone strings of 11 digits that begin with 1.
 */
package com.fenvitro.app.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilValidateTest {

    @Test
    public void phoneIsElevenDigitsStartingOneThreeToNine() {
        assertTrue(UtilValidate.isPhone("13812345678"));
        assertTrue(UtilValidate.isPhone("19912345678"));
        // A second digit of 2 is refused even at full length.
        assertFalse(UtilValidate.isPhone("12812345678"));
        assertFalse(UtilValidate.isPhone("1381234567"));
        assertFalse(UtilValidate.isPhone("138123456789"));
        assertFalse(UtilValidate.isPhone("1381234567a"));
    }
}
