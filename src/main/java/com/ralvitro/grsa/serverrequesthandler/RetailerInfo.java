/*
 * Holds one retailer's outlet name, partner code and address details as plain strings, with a
 * getter and setter per field and no validation. Every field starts as null until its setter runs,
 * and toString puts them all into a single line for logging.
 */
package com.ralvitro.grsa.serverrequesthandler;

public class RetailerInfo {

    private String addressLine1;
    private String city;
    /**
     * Kept as a String rather than a number, so leading zeros or a plus prefix are stored exactly
     * as given.
     */
    private String mobileNo;
    private String outletName;
    private String partnerCode;
    /**
     * The pincode is also text, so it is never parsed or range-checked here.
     */
    private String pincode;
    private String state;

    public void setOutletName(String outletName){
        this.outletName = outletName;
    }

    public String getOutletName(){
        return outletName;
    }

    public void setPincode(String pincode){
        this.pincode = pincode;
    }

    public String getPincode(){
        return pincode;
    }

    public void setPartnerCode(String partnerCode){
        this.partnerCode = partnerCode;
    }

    public String getPartnerCode(){
        return partnerCode;
    }

    public void setCity(String city){
        this.city = city;
    }

    public String getCity(){
        return city;
    }

    public void setAddressLine1(String addressLine1){
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine1(){
        return addressLine1;
    }

    public void setMobileNo(String mobileNo){
        this.mobileNo = mobileNo;
    }

    public String getMobileNo(){
        return mobileNo;
    }

    public void setState(String state){
        this.state = state;
    }

    public String getState(){
        return state;
    }

    /**
     * Fields print in a different order from their declarations. Each value is wrapped in single
     * quotes and a null field prints as 'null', so a record with only city set to X yields ...city
     * = 'X',addressLine1 = 'null'...
     */
    @Override
    public String toString(){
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
