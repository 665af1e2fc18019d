/*
 * Carries three strings with plain accessors. Default Gson reads and writes them under the keys
 * partnerCode, deviceId and loginTime and skips any left null.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * Body and reply of the login-history post. All values are strings.
 */
public class LoginResponseModel {
    private String partnerCode;
    private String deviceId;
    /**
     * No format is checked here; loginTime is whatever text was set or received.
     */
    private String loginTime;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }
}
