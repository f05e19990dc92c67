/*
 * Parses LRC-style lyric text into LyricContent entries, each holding lyric text and a time in
 * milliseconds. A stream is read as GBK and a file path as GB2312. Both readLrc overloads add to
 * the same lyricList through the shared mLyricContent slot, and TimeStr converts each time tag.
 * Callers read the result through getLyricContent after a readLrc call.
 */
package com.fenvitro.app.utils;

import com.fenvitro.app.data.bean.base.LyricContent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LrcRead {

	/**
	 * Entry being filled; it is replaced by a new object right after each add, so stored entries
	 * are never shared.
	 */
	private LyricContent mLyricContent;
	private List<LyricContent> lyricList;
	// A line with several time tags adds one entry per tag, so entries are put in time order.
	private static final Comparator<LyricContent> BY_TIME = new Comparator<LyricContent>() {
		@Override
		public int compare(LyricContent lhs, LyricContent rhs) {
			return lhs.getLyricTime() - rhs.getLyricTime();
		}
	};
	
	public LrcRead() {
		mLyricContent = new LyricContent();
		lyricList = new ArrayList<LyricContent>();
	}

	public void readLrc(InputStream inputStream) throws FileNotFoundException,
			IOException {
		InputStreamReader isReader = new InputStreamReader(inputStream, "GBK");
		BufferedReader reader = new BufferedReader(isReader);
		String temp = null;
		while ((temp = reader.readLine()) != null) {
			// 一句一句的读取歌词
			String[] str = temp.replace("[", "").replace("]", "@").split("@");
			// For "[00:12.50][01:30.00]Hi" the split gives ["00:12.50", "01:30.00", "Hi"]: the
			// last element is the text and each earlier one is a time tag. A line of only tags, or
			// a line like "[ti:x]", yields one element and is skipped.
			if (str.length > 1) {
				for (int i = 0; i < str.length - 1; i++) {
					mLyricContent.setLyric(str[str.length - 1]);
					int time = TimeStr(str[i]);
					mLyricContent.setLyricTime(time);
					lyricList.add(mLyricContent);
					// 实例化下一个歌词对象
					mLyricContent = new LyricContent();
				}
			}
		}
		// lyricList is never cleared, so a second readLrc call appends to earlier entries and
		// sorts them together.
		Collections.sort(lyricList, BY_TIME);
		reader.close();
		isReader.close();
	}

	public void readLrc(String path) throws FileNotFoundException,
			IOException {
		if (path == null) {
			return;
		}
		File f = new File(path);
		FileInputStream is = new FileInputStream(f);
		InputStreamReader isReader = new InputStreamReader(is, "GB2312");
		BufferedReader reader = new BufferedReader(isReader);
		String temp = null;
		while ((temp = reader.readLine()) != null) {
			// 一句一句的读取歌词
			String[] str = temp.replace("[", "").replace("]", "@").split("@");
			if (str.length > 1) {
				for (int i = 0; i < str.length - 1; i++) {
					mLyricContent.setLyric(str[str.length - 1]);
					int time = TimeStr(str[i]);
					// 如果时间有误，直接不保存此句歌词至lyriclist中
					mLyricContent.setLyricTime(time);
					if (time != -1) {
						lyricList.add(mLyricContent);
					}
					// 实例化下一个歌词对象
					mLyricContent = new LyricContent();
				}
			}
		}
		Collections.sort(lyricList, BY_TIME);
		reader.close();
		isReader.close();
	}
	/**
	 * "00:12.50" becomes "00@12@50", giving 0*60000 + 12*1000 + 50*10 = 12500 ms, so the third
	 * field counts hundredths; fewer than three fields or a non-number returns -1.
	 */
	public int TimeStr(String str) {
		str = str.replace(":", ".").replace(".", "@");
		String timeData[] = str.split("@");
		int min = 0;
		int second = 0;
		int mils = 0;
		try {
			min = Integer.parseInt(timeData[0]);
			second = Integer.parseInt(timeData[1]);
			mils = Integer.parseInt(timeData[2]);
		} catch (Exception e) {
			// 若出现异常则返回-1
			return -1;
		}
		return min * 60 * 1000 + second * 1000 + mils * 10;
	}

	/**
	 * Returns the internal list itself, which later readLrc calls keep changing.
	 */
	public List<LyricContent> getLyricContent() {
		return lyricList;
	}

}
