package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * A dealer (distributor) row for the spinners. Both strings stay null until set.
 */
public class DealerModel {
    private String dealerCode;
    private String dealerName;

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }
}
