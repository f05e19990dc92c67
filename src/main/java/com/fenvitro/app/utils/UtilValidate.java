package com.fenvitro.app.utils;

import java.util.regex.Pattern;

/**
 * Checks the form of what the user types in: a mainland China mobile number, an e-mail address.
 */
public class UtilValidate {

	/** 手机号：11位，以1开头，第二位为3到9 */
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

	/** 邮箱：名称@域名.后缀 */
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

	/**
	 * 是否为手机号
	 * For example "13812345678" passes; "12812345678", "1381234567" and "+8613812345678" do not.
	 */
	public static boolean isPhone(String phone) {
		return phone != null && PHONE.matcher(phone.trim()).matches();
	}

	/** 是否为邮箱 */
	public static boolean isEmail(String email) {
		return email != null && EMAIL.matcher(email.trim()).matches();
	}
}
