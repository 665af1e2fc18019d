package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * An approver shown on the redemption status screens. All three strings stay null until
 * set.
 */
public class Level1Info {
    private String name;
    private String mobileNo;
    private String partnerCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }
}
