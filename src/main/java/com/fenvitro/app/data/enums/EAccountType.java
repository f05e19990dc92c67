/*
 * Integer codes 1 to 4, one for each account type named below.
 */
package com.fenvitro.app.data.enums;

public class EAccountType {

    public static final int PHONE = 0x01;
    public static final int WECHAT = 0x02;
    public static final int QQ = 0x03;
    public static final int SINA = 0x04;

}
