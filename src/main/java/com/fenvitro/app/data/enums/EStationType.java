package com.fenvitro.app.data.enums;

/**
 * 站内信 消息类型
 */
public class EStationType {

    /**
     * 1：收藏
     */
    public static final String COLLECTION = "1";

    /**
     * 2：奖励
     */
    public static final String PRIZE = "2";

    /**
     * 3：专题
     */
    public static final String TOPIC = "3";
}
