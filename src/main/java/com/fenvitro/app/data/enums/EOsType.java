package com.fenvitro.app.data.enums;

/**
 * 操作系统类型
 */
public class EOsType {

    /**
     * 安卓
     */
    public static final String ANDROID = "ANDROID";

    /**
     * 苹果系统
     */
    public static final String IOS = "IOS";

}
