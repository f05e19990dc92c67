/*
 * Checks how TimeUtils turns milliseconds into clock text and "m:ss" text back into milliseconds.
 */
package com.fenvitro.app.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {

    @Test
    public void playerClockShowsWholeMinutesAndSeconds() {
        // 125400 ms is 125.4 s: 2 minutes and 5 seconds, with the fraction dropped.
        assertEquals("02:05", TimeUtils.convertMilliSecondToMinute2(125400));
        assertEquals("00:59", TimeUtils.convertMilliSecondToMinute2(59999));
        // 3725 s gives 62 minutes and 5 seconds; minutes keep counting past 60.
        assertEquals("62:05", TimeUtils.convertMilliSecondToMinute2(3725000));
    }

    @Test
    public void timeTextsReadBackAsMilliseconds() {
        // A soundtrack's "m:ss" length becomes the recording limit in ms.
        assertEquals(185000, TimeUtils.getTimeLong("3:05"));
        // Going through text drops the 400 ms, so 125400 returns as 125000.
        assertEquals(125000, TimeUtils.getTimeLong(TimeUtils.convertMilliSecondToMinute(125400)));
    }
}
