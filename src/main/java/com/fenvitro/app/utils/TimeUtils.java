package com.fenvitro.app.utils;

/**
 * Turns audio lengths in milliseconds into the texts the screens show, and such texts back into
 * milliseconds. Leftover milliseconds are dropped and minutes never roll into hours.
 */
public class TimeUtils {

	/**
	 * 毫秒转为 分'秒" 格式
	 * For example 125400 gives "02'05\"". Used for the length of a reading.
	 */
	public static String convertMilliSecondToMinute(int millis) {
		int seconds = millis / 1000;
		return String.format("%02d", seconds / 60) + "'" + String.format("%02d", seconds % 60) + "\"";
	}

	/**
	 * 毫秒转为 分'秒" 格式，分钟不补零
	 * For example 125400 gives "2'05\"", for a length inside a line of text.
	 */
	public static String convertMilliSecondToMinute1(int millis) {
		int seconds = millis / 1000;
		return (seconds / 60) + "'" + String.format("%02d", seconds % 60) + "\"";
	}

	/**
	 * 毫秒转为 分:秒 格式
	 * For example 125400 gives "02:05", as clocks and players show time.
	 */
	public static String convertMilliSecondToMinute2(int millis) {
		int seconds = millis / 1000;
		return String.format("%02d", seconds / 60) + ":" + String.format("%02d", seconds % 60);
	}

	/**
	 * 时间文字转为毫秒
	 * Reads "m:ss", "mm:ss", "h:mm:ss" or the "mm'ss\"" form above, so "2:05" and "02'05\"" both
	 * give 125000. A blank text or one without digits gives 0.
	 */
	public static int getTimeLong(String time) {
		if (time == null) {
			return 0;
		}
		int seconds = 0;
		for (String part : time.trim().split("[^0-9]+")) {
			if (part.length() > 0) {
				seconds = seconds * 60 + Integer.parseInt(part);
			}
		}
		return seconds * 1000;
	}
}
