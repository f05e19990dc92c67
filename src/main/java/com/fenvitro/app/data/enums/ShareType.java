/*
 * Integer codes 0 to 6 for share modes, where 0 means no share option is shown; codes 4 and 5 have
 * the same description but are separate values.
 */
package com.fenvitro.app.data.enums;

public class ShareType {

	/**
	 * 不显示分享
	 */
	public static final int SHARE_TYPE_NO = 0;
	
	/**
	 * 分享官方认证页的用户
	 */
	public static final int SHARE_TYPE_OFFICE = 1;
	
	/**
	 * 分享用户发布的心情和用户发布的活动
	 */
	public static final int SHARE_TYPE_USER = 2;
	
	/**
	 * 特殊分享
	 */
	public static final int SHARE_TYPE_SPECIAL = 3;
	
	/**
	 * 分享站内信息
	 */
	public static final int SHARE_TYPE_STATION_REPLY = 4;  
	
	/**
	 * 分享站内信息
	 */
	public static final int SHARE_TYPE_STATION = 5;
	
	/**
	 * 分享动态详情界面
	 */
	public static final int SHARE_TYPE_DYNAMIC_DETAIL = 6;
	
}
