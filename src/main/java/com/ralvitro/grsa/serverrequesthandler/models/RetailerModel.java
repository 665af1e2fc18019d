/*
 * Holds one retailer's partner code, outlet and owner names, mobile number and address as strings,
 * with a plain getter and setter for each. It does no validation, so any value, null included, is
 * stored as given.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * One retailer in a list. All values are strings that stay null until set.
 */
public class RetailerModel {
    private String partnerCode;
    private String outletName;
    private String ownerName;
    /**
     * Because mobileNo is text, leading zeros and any formatting in the value are kept unchanged.
     */
    private String mobileNo;
    private String address;

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
