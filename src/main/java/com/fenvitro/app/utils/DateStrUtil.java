/*
 * Turns dates and timestamps into Chinese-character text. The getDateXX helpers format one field
 * with SimpleDateFormat plus a unit suffix. replaceCharMonth then rewrites such a one- or
 * two-digit field into characters using the digit table from hanzi(), and getDateMMddhhmm and
 * getDateAMhhmm chain these steps. dataToUpper takes a separate path through numToUpper,
 * monthToUppder and dayToUppder, which work on ints and write zero as ○ instead of 零. Every call
 * builds fresh formatters and maps with the default locale and time zone, so no state is shared.
 */
package com.fenvitro.app.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class DateStrUtil {

	/**
	 * Expects text in the yyyy-MM-dd HH:mm:ss form. Month and day become characters while the time
	 * stays numeric, so a month part 03 and a day part 15 give 三月十五日, a space, then HH:mm. Any
	 * parse or lookup failure returns the input unchanged.
	 */
	public static String getDateMMddhhmm(String str) {
		try {
			
			Date date = ConverToDate(str);
			
			str = replaceCharMonth(DateStrUtil.getDateMM(date), "月")+replaceCharMonth(DateStrUtil.getDatedd(date), "日")+" "
					+new SimpleDateFormat("HH:mm").format(date);
			

		} catch (Exception e) {
			return str;
		}
		return str;
	}
	/**
	 * 获取时间格式
	 * @return 上午 一时十八分
	 */
	public static String getDateAMhhmm(long timestamp) {
		// The hour is 12-hour with its leading zero already dropped, so 01 becomes 1时 and then 一时.
		// Minutes 05 lose the zero inside replaceCharMonth and become 五分, and 00 becomes 零分. Any
		// failure yields an empty string.
		try {
			String H_M = DateStrUtil.replaceCharMonth(DateStrUtil.getDateHH12(new Date(timestamp)), "时")+
					DateStrUtil.replaceCharMonth(DateStrUtil.getDatemm(new Date(timestamp)), "分");
			return DateStrUtil.getAM_PMStr(new Date(timestamp))+" "+H_M;
		} catch (Exception e) {
			return "";
		}
	}
	
	public static Date ConverToDate(String strDate) throws Exception
	{
		DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return  formatter.parse(strDate);
	}
	
	/**
	 * Maps each character on its own through hanzi(), so every character must be a digit or one of
	 * the unit characters; 20 gives 二零, not 二十.
	 */
	public static String replaceCharYear(String str) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < str.length(); i++) {
			char key = str.charAt(i);
			buf.append(hanzi().get(key + ""));
		}
		return buf.toString();
	}

	/**
	 * Expects one or two digits followed by a one-character unit; that unit is dropped and
	 * replaced by type. A leading zero is removed first, so 03月 takes the single-digit branch and
	 * gives 三月.
	 */
	public static String replaceCharMonth(String str, String type) {
		StringBuffer buf = new StringBuffer();
		if (str.startsWith("0")) {
			str = str.substring(1);
		}
		// Two digits remain: 12 gives 十二, and 20 gives 二十 because a trailing 0 adds nothing. A
		// leading 1 is written as a bare 十 rather than 一十.
		if (str.substring(0, str.length() - 1).length() > 1) {
			char key = str.charAt(0);
			if("1".equals(key+"")){
				buf.append("十");
			}else{
				buf.append(hanzi().get(key + "") + "十");
			}
			if (str.charAt(1) != '0') {
				buf.append(hanzi().get(str.charAt(1) + ""));
			}
		} else {
			buf.append(hanzi().get(str.substring(0, str.length() - 1)));
		}
		return buf.toString() + type;
	}

	public static String getDateYYYY(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy年");
		return sdf.format(date);
	}
	
	public static String getDateYYYY1(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
		return sdf.format(date);
	}
	public static String getDateMM(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("MM月");
		return sdf.format(date);
	}

	public static String getDatedd(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd日");
		return sdf.format(date);
	}
	
	public static String getDateddNumber (Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("dd");
		return sdf.format(date);
	}
	
	public static String getDateHH(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("HH时");
		return sdf.format(date);
	}
	/**
	 * Strips the leading zero so that replaceCharMonth receives 1时 rather than 01时; hh runs from
	 * 01 to 12.
	 */
	public static String getDateHH12(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("hh时");
		String time=sdf.format(date);
		if(time.startsWith("0")){
			time=time.substring(1, time.length());
		}
		return time;
	}
	public static String getDatemm12(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("mm分");
		String time=sdf.format(date);
		if(time.startsWith("0")){
			time=time.substring(1, time.length());
		}
		return time;
	}
	public static String getDatemm(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("mm分");
		return sdf.format(date);
	}
	public static String getDatess(Date date) {
		SimpleDateFormat sdf = new SimpleDateFormat("ss秒");
		return sdf.format(date);
	}
	/**
	 * AM_PM is 0 for the morning half of the day in the default time zone, which gives 上午;
	 * otherwise the result is 下午.
	 */
	public static String getAM_PMStr(Date date) {
		GregorianCalendar ca = new GregorianCalendar();  
         ca.setTime(date);  
         if(ca.get(GregorianCalendar.AM_PM) == 0){  
             return "上午";  
         }else{  
             return "下午";  
         }  
	}

	/**
	 * Builds a new map on every call. Keys are single digits and the unit characters, and the
	 * units map to themselves so replaceCharYear can pass them through.
	 */
	public static Map<String, String> hanzi() {
		Map<String, String> hanzi = new HashMap<String, String>();
		hanzi.put("0", "零");
		hanzi.put("1", "一");
		hanzi.put("2", "二");
		hanzi.put("3", "三");
		hanzi.put("4", "四");
		hanzi.put("5", "五");
		hanzi.put("6", "六");
		hanzi.put("7", "七");
		hanzi.put("8", "八");
		hanzi.put("9", "九");
		hanzi.put("10", "十");
		hanzi.put("年", "年");
		hanzi.put("月", "月");
		hanzi.put("日", "日");
		hanzi.put("时", "时");
		hanzi.put("分", "分");
		hanzi.put("秒", "秒");
		return hanzi;
	}

	/**
	 * Calendar months are zero-based, hence the +1. The year is spelled digit by digit, so a 0
	 * digit appears as ○.
	 */
	public static String dataToUpper(Date data) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(data);
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		int day = cal.get(Calendar.DAY_OF_MONTH);
		return numToUpper(year) + "年" + monthToUppder(month) + "月"
				+ dayToUppder(day) + "日";
	}

	/**
	 * Spells the decimal digits of num one by one rather than as a positional number, so 105 gives
	 * 一○五. num must be non-negative, since a minus sign cannot be parsed as a digit.
	 */
	public static String numToUpper(int num) {
		String[] u = new String[10];
		u[0] = "○";
		u[1] = "一";
		u[2] = "二";
		u[3] = "三";
		u[4] = "四";
		u[5] = "五";
		u[6] = "六";
		u[7] = "七";
		u[8] = "八";
		u[9] = "九";
		char[] str = String.valueOf(num).toCharArray();
		String rstr = "";
		for (int i = 0; i < str.length; i++) {
			rstr = rstr + u[Integer.parseInt(str[i] + "")];
		}
		return rstr;
	}

	/**
	 * Handles 1 to 19: 10 is 十, and 11 to 19 become 十 plus the units digit, so 12 gives 十二.
	 */
	public static String monthToUppder(int month) {
		if (month < 10) {
			return numToUpper(month);
		} else if (month == 10) {
			return "十";
		} else {
			return "十" + numToUpper(month - 10);
		}
	}

	/**
	 * Days below 20 reuse monthToUppder. From 20 on, the tens digit leads, so 20 gives 二十 and 31
	 * gives 三十一.
	 */
	public static String dayToUppder(int day) {
		if (day < 20) {
			return monthToUppder(day);
		} else {
			char[] str = String.valueOf(day).toCharArray();
			if (str[1] == '0') {
				return numToUpper(Integer.parseInt(str[0] + "")) + "十";
			} else {
				return numToUpper(Integer.parseInt(str[0] + "")) + "十"
						+ numToUpper(Integer.parseInt(str[1] + ""));
			}
		}
	}
}
