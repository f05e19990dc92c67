/*
 * A plain bean of device, app and network details that OuerApplication fills once at startup
 * through UtilOuer.getOuerHeader and shares as mAppInfo. Each field has one getter and one setter
 * with no checks, so any String may be null and any int 0 until it is set.
 */
package com.fenvitro.app.future.base;

/**
 * 公共请求头: what the app tells the server about the device, the app and the network with each
 * request.
 */
public class OuerHeader {

    /** 厂商 */
    private String manufacturer;
    /** 机型 */
    private String model;
    /** 系统SDK版本 */
    private int sdk;
    /** 客户端类型 */
    private String client;
    /** 设备名 */
    private String device;
    /** 应用版本号 */
    private int versionCode;
    /** 应用版本名 */
    private String versionName;
    /** 渠道 */
    private String appChannel;
    /** IMEI, null where the app may not read it */
    private String imei;
    /** ANDROID_ID */
    private String osId;
    /** WLAN MAC地址 */
    private String mac;
    /** 设备标识: MD5 of ANDROID_ID and the WLAN MAC */
    private String deviceId;
    /** 屏幕尺寸: width x height in pixels */
    private String size;
    /** 网络类型 */
    private String netType;
    /** APN */
    private String apnType;
    /** IP地址 */
    private String ipAddress;

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * The Android SDK level as a number, such as 23, not the release name. It stays 0 if never
     * set.
     */
    public int getSdk() {
        return sdk;
    }

    public void setSdk(int sdk) {
        this.sdk = sdk;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    /**
     * The numeric app version. Callers comparing versions use this, while versionName is only for
     * display.
     */
    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    /**
     * Callers must expect null here on devices where the app may not read the IMEI.
     */
    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOsId() {
        return osId;
    }

    public void setOsId(String osId) {
        this.osId = osId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Derived from other identifiers rather than read directly, so it stays the same only while
     * ANDROID_ID and the MAC do.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Width and height are packed into one string, so a caller wanting numbers has to parse it.
     */
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Set at startup and not refreshed by this class, so it can differ from the current network
     * later on.
     */
    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getApnType() {
        return apnType;
    }

    public void setApnType(String apnType) {
        this.apnType = apnType;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }
}
