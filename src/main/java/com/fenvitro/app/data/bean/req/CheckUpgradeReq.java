/*
 * Builds the update-check request: each setter stores its value in a field and also hands it to
 * the inherited add under a fixed key, turning ints into decimal text. Only setters call add, so a
 * parameter reaches the request only if its setter runs; the getters just read the fields back.
 */
package com.fenvitro.app.data.bean.req;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;

/**
 * Parameters of the update check.
 */
public class CheckUpgradeReq extends BaseRequest {

    /**
     * versionCode is a String while clientVersion is an int, so the two travel as different kinds
     * of value even though both end up as text.
     */
    private String versionCode;
    private int isSystem;
    private int clientVersion;
    private String osType;
    private String channel;

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
        // The key given to add matches the field name; changing either keeps them apart only by
        // choice.
        add("versionCode", versionCode);
    }

    public int getIsSystem() {
        return isSystem;
    }

    public void setIsSystem(int isSystem) {
        this.isSystem = isSystem;
        // Concatenating with an empty string makes the decimal text, so isSystem 1 becomes "1".
        add("isSystem", isSystem + "");
    }

    public int getClientVersion() {
        return clientVersion;
    }

    public void setClientVersion(int clientVersion) {
        this.clientVersion = clientVersion;
        add("clientVersion", clientVersion + "");
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
        add("osType", osType);
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        add("channel", channel);
    }
}
