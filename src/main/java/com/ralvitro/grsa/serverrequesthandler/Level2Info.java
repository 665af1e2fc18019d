package com.ralvitro.grsa.serverrequesthandler;

/**
 * Approver details used only by RedmptionStatusModel in this package; the live class is
 * models.Level2Info. All three strings stay null until set.
 */
public class Level2Info {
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
