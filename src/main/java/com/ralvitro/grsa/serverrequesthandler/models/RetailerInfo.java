/*
 * Holds a short retailer summary of contact, location and owner fields as strings, through plain
 * getters and setters with no validation.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class RetailerInfo {
    /**
     * Every field starts as null and is stored exactly as given, so a pincode or mobile number is
     * never checked for length or digits.
     */
    private String partnerCode;
    private String city;
    private String addressLine1;
    private String mobileNo;
    private String state;
    private String outletName;
    private String pincode;
    /**
     * ownerName is the only field toString does not print.
     */
    private String ownerName;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    /**
     * Prints seven of the eight fields, leaving out ownerName, so a value set through setOwnerName
     * never appears in this output. Null fields show as 'null'.
     */
    @Override
    public String toString() {
        return
                "RetailerInfo{" +
                        "outletName = '" + outletName + '\'' +
                        ",pincode = '" + pincode + '\'' +
                        ",partnerCode = '" + partnerCode + '\'' +
                        ",city = '" + city + '\'' +
                        ",addressLine1 = '" + addressLine1 + '\'' +
                        ",mobileNo = '" + mobileNo + '\'' +
                        ",state = '" + state + '\'' +
                        "}";
    }
}
