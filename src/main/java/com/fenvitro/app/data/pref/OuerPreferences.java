/*
 * Typed getters and setters over one preferences store named CstOuer.PROJECT, each pair reading
 * and writing one string or boolean key through the putString, getString, putBoolean and
 * getBoolean methods of BasePreferences. When a key has never been stored, string getters return
 * an empty string, except getCheckUpgradeDay, which returns null, and every boolean getter returns
 * true. So the boolean "first" flags read as true until something stores false. Keys are plain
 * string constants, so changing one leaves values saved under the old key unreadable.
 */
package com.fenvitro.app.data.pref;

import android.content.Context;

import com.fenvitro.app.system.constant.CstOuer;

/**
 * 应用偏好设置工具类
 * 
 */
public class OuerPreferences extends BasePreferences {

	/** 缓存名称 */
	private static final String PREFERENCES_NAME = CstOuer.PROJECT;

	/**
	 * Every instance uses the same store name, so all instances read and write the same values.
	 */
	public OuerPreferences(Context context) {
		super(context, PREFERENCES_NAME);
	}

	// [start]数据临时标记
	/** 用户id */
	private static final String KEY_USER_ID = "userId";
	/** 是否为会员 */
	private static final String KEY_IS_MEMBER = "isMember";
	/** token */
	private static final String KEY_TOKEN = "token";
	/** 微信id */
	private static final String KEY_OPEN_ID = "openId";
	/** 上一次关于我发送消息的时间 */
	private static final String KEY_LAST_TIME = "last_time";
	/** 广告userid */
	private static final String ACTIVE_ID = "acitve_id";
	/** 来源 */
	private static final String KEY_SOURCE = "source";

	/** 用户id */
	public void setUserId(String userId) {
		putString(KEY_USER_ID, userId);
	}

	public String getUserId() {
		// An empty string, not null, means no user id has been stored.
		return getString(KEY_USER_ID, "");
	}

	public void setIsMember(boolean isMember) {
		putBoolean(KEY_IS_MEMBER, isMember);
	}

	/**
	 * 是否为会员
	 */
	public boolean getIsMember() {
		// A fresh install reads as a member until false is stored.
		return getBoolean(KEY_IS_MEMBER, true);
	}

	public void setToken(String token) {
		putString(KEY_TOKEN, token);
	}

	/**
	 * token
	 */
	public String getToken() {
		return getString(KEY_TOKEN, "");
	}

	public void setOpenId(String id) {
		putString(KEY_OPEN_ID, id);
	}

	/**
	 * 微信id
	 */
	public String getOpenId() {
		return getString(KEY_OPEN_ID, "");
	}

	public void setSource(String source) {
		putString(KEY_SOURCE, source);
	}

	/**
	 * 来源
	 */
	public String getSource() {
		return getString(KEY_SOURCE, "");
	}

	public void setLastTime(String time) {
		putString(KEY_LAST_TIME, time);
	}

	/**
	 * 上一次关于我发送消息的时间
	 */
	public String getLastTime() {
		return getString(KEY_LAST_TIME, "");
	}

	private static final String KEY_FIRST = "first";

	public void setIsFirst(boolean isFirst) {
		putBoolean(KEY_FIRST, isFirst);
	}

	/**
	 * 是否第一次打开
	 */
	public boolean getIsFirst() {
		// Reads true until setIsFirst(false) has been stored.
		return getBoolean(KEY_FIRST, true);
	}

	private static final String KEY_SPLASHIMG = "splashImg";

	public void setSplashIMG(String str) {
		putString(KEY_SPLASHIMG, str);
	}

	/**
	 * 第一次打开时的闪屏图片
	 */
	public String getSplashIMG() {
		return getString(KEY_SPLASHIMG, "");
	}

	public void setActiveId(String str) {
		putString(ACTIVE_ID, str);
	}

	/**
	 * 广告userid
	 */
	public String getActiveId() {
		// The stored key is the exact string "acitve_id", and values saved before are found only
		// under that spelling.
		return getString(ACTIVE_ID, "");
	}

	private static final String FOUND_ID = "found_id";

	public void setFoundId(String str) {
		putString(FOUND_ID, str);
	}

	/**
	 * 广告userid2
	 */
	public String getFoundId() {
		return getString(FOUND_ID, "");
	}

	private static final String BEST_NUMBER = "best_number";

	public void setBestNumber(String str) {
		putString(BEST_NUMBER, str);
	}

	/**
	 * 获取我的会员等级
	 */
	public String getBestNumber() {
		return getString(BEST_NUMBER, "");
	}

	private static final String FIRST_PLAYPOEM = "first_playpoem";

	/**
	 * This first-play flag is a string, so it reads "" until set, unlike the boolean first flags,
	 * which default to true.
	 */
	public void setFirstPlayPoem(String str) {
		putString(FIRST_PLAYPOEM, str);
	}

	/**
	 * 第一次播放古诗
	 */
	public String getFirstPlayPoem() {
		return getString(FIRST_PLAYPOEM, "");
	}

	private static final String FIRST_MAIN_TAB = "first_maintab";

	public void setFirstMainTab(String str) {
		putString(FIRST_MAIN_TAB, str);
	}

	/**
	 * 第一次进入主页
	 */
	public String getFirstMainTab() {
		return getString(FIRST_MAIN_TAB, "");
	}

	private static final String KEY_CHECK_UPGRADE = "checkUpgrade";

	public void setCheckUpgradeDay(String str) {
		putString(KEY_CHECK_UPGRADE, str);
	}

	/**
	 * 检查更新的日期
	 */
	public String getCheckUpgradeDay() {
		// The null default lets callers tell "never checked" from any stored day, so callers must
		// handle null.
		return getString(KEY_CHECK_UPGRADE, null);
	}

	private static final String KEY_AUTOMATIC_CACHE = "automaticCache";

	public void setAutomaticCache(boolean str) {
		putBoolean(KEY_AUTOMATIC_CACHE, str);
	}

	public boolean getAutomaticCache() {
		return getBoolean(KEY_AUTOMATIC_CACHE, true);
	}

	private static final String KEY_MYFAV_AUTOMATIC_CACHE = "myfav_automaticCache";

	public void setMyFavAutomaticCache(boolean str) {
		putBoolean(KEY_MYFAV_AUTOMATIC_CACHE, str);
	}

	public boolean getMyFavAutomaticCache() {
		return getBoolean(KEY_MYFAV_AUTOMATIC_CACHE, true);
	}

	/**
	 * Keys are matched exactly, so this key and "First_Recording" must keep their capital letters.
	 */
	private static final String KEY_RECENTLY_AUTOMATIC_CACHE = "Recently_automaticCache";

	public void setRecentlyAutomaticCache(boolean str) {
		putBoolean(KEY_RECENTLY_AUTOMATIC_CACHE, str);
	}

	public boolean getRecentlyAutomaticCache() {
		return getBoolean(KEY_RECENTLY_AUTOMATIC_CACHE, true);
	}

	private static final String KEY_FIRST_RECORDING = "First_Recording";

	public void setFirstRecording(boolean str) {
		putBoolean(KEY_FIRST_RECORDING, str);
	}

	public boolean getFirstRecording() {
		return getBoolean(KEY_FIRST_RECORDING, true);
	}

	private static final String KEY_FIRST_FAVOTITE = "firstFavorite";

	public void setFirstFavorite(boolean str) {
		putBoolean(KEY_FIRST_FAVOTITE, str);
	}

	public boolean getFirstFavorite() {
		return getBoolean(KEY_FIRST_FAVOTITE, true);
	}

	private static final String KEY_FIRST_MY_INFO = "firstMyInfo";

	public void setFirstMyInfo(boolean str) {
		putBoolean(KEY_FIRST_MY_INFO, str);
	}

	public boolean getFirstMyInfo() {
		return getBoolean(KEY_FIRST_MY_INFO, true);
	}

	private static final String KEY_FIRST_DYNAMIC = "firstDynamic";

	public void setFirstDynamic(boolean str) {
		putBoolean(KEY_FIRST_DYNAMIC, str);
	}

	public boolean getFirstDynamic() {
		return getBoolean(KEY_FIRST_DYNAMIC, true);
	}

	private static final String KEY_IS_FAVORITE = "is_favorite";

	private static final String KEY_TIMMER_OFF = "timer_off";

	/**
	 * Kept as a string; getTimmerOff returns "" until a value is stored.
	 */
	public void setTimmerOff(String str) {
		putString(KEY_TIMMER_OFF, str);
	}

	public String getTimmerOff() {
		return getString(KEY_TIMMER_OFF, "");
	}
}
