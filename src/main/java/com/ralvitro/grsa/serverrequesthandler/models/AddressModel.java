/*
 * Holds one address record: address lines, landmark, city, state, pincode and partner code, plus
 * two identifiers and created/modified audit values. Every field is a String that starts as null
 * and is set and read unchanged through accessors. toString joins most fields into a single line
 * for logging.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class AddressModel
{
    /**
     * The audit fields, both who and when, are strings. Timestamps are not parsed, so their format
     * is whatever the setter received.
     */
    private String cREATEDBY;

    private String mODIFIEDAT;

    private String pincode;

    private String partnerCode;

    private String cREATEDAT;

    private String mODIFIEDBY;

    private String city;

    private String addressline2;

    private String addressline1;

    /**
     * id and addressId are two independent fields. Setting one never fills the other, so callers
     * must use the one their data source provides.
     */
    private String id;

    private String state;

    private String addressId;
    /**
     * landmark is declared after the other fields and has its own accessors, placed ahead of the
     * rest. Like them, it starts as null.
     */
    private String landmark;

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setCREATEDBY(String cREATEDBY){
        this.cREATEDBY = cREATEDBY;
    }

    public String getCREATEDBY(){
        return cREATEDBY;
    }

    public void setMODIFIEDAT(String mODIFIEDAT){
        this.mODIFIEDAT = mODIFIEDAT;
    }

    public String getMODIFIEDAT(){
        return mODIFIEDAT;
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

    public void setCREATEDAT(String cREATEDAT){
        this.cREATEDAT = cREATEDAT;
    }

    public String getCREATEDAT(){
        return cREATEDAT;
    }

    public void setMODIFIEDBY(String mODIFIEDBY){
        this.mODIFIEDBY = mODIFIEDBY;
    }

    public String getMODIFIEDBY(){
        return mODIFIEDBY;
    }

    public void setCity(String city){
        this.city = city;
    }

    public String getCity(){
        return city;
    }

    public void setAddressline2(String addressline2){
        this.addressline2 = addressline2;
    }

    public String getAddressline2(){
        return addressline2;
    }

    public void setAddressline1(String addressline1){
        this.addressline1 = addressline1;
    }

    public String getAddressline1(){
        return addressline1;
    }

    public void setId(String id){
        this.id = id;
    }

    public String getId(){
        return id;
    }

    public void setState(String state){
        this.state = state;
    }

    public String getState(){
        return state;
    }

    public void setAddressId(String addressId){
        this.addressId = addressId;
    }

    public String getAddressId(){
        return addressId;
    }

    /**
     * The labels for the audit fields add underscores, for example cREATED_BY for cREATEDBY, so
     * log text does not match the field names exactly. Null values print as 'null' inside the
     * quotes.
     */
    @Override
    public String toString(){
        return
                "AddressModel{" +
                        "cREATED_BY = '" + cREATEDBY + '\'' +
                        ",mODIFIED_AT = '" + mODIFIEDAT + '\'' +
                        ",pincode = '" + pincode + '\'' +
                        ",partnerCode = '" + partnerCode + '\'' +
                        ",cREATED_AT = '" + cREATEDAT + '\'' +
                        ",mODIFIED_BY = '" + mODIFIEDBY + '\'' +
                        ",city = '" + city + '\'' +
                        ",addressline2 = '" + addressline2 + '\'' +
                        ",addressline1 = '" + addressline1 + '\'' +
                        ",id = '" + id + '\'' +
                        ",state = '" + state + '\'' +
                        ",addressId = '" + addressId + '\'' +
                        "}";
    }
}
