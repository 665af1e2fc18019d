/*
 * Holds one partner profile as plain fields read and written through getters and setters, with no
 * validation. The fields cover contact, address, KYC and identity details, plus three running
 * totals. Most fields are strings, but five are typed Object and accept any value. Four of those
 * five can be reached through two accessor pairs that differ only in letter case. The three totals
 * start at "0" instead of null, so a profile read before any total is set still yields a
 * numeric-looking string. toString gives a one-line dump of the identity and contact fields for
 * logging.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class ProfileModel {

    /**
     * The Object-typed fields keep whatever value was set, string or not. Their getters return
     * Object, so a caller that needs text or a date must check the runtime type before casting, or
     * the cast fails with ClassCastException.
     */
    private Object cREATEDBY;
    private String pincode;
    private String image;
    private String partnerCode;
    private Object cREATEDAT;
    private Object alternateContact;
    private String city;
    private String idProof;
    private Object mODIFYAT;
    private String kycStatusCode;
    private String mobileNo;
    private Object mODIFYBY;
    private String outletName;
    private String languagePreference;
    private String ownerName;
    private String dob;
    private String addressLine1;
    private String addressLine2;
    private String id;
    private String state;
    private String partnerType;
    private String email;
    private String address;

 /**
  * These defaults hold only until a setter runs: setTotalSale(null) replaces "0" with null.
  * Because the totals are text, joining them with + concatenates rather than adds ("12" + "3"
  * gives "123", not 15), so parse before doing arithmetic.
  */
 private String totalSale="0";
 private String totalPoints="0";
 private String totalRedemption="0";


    /**
     * getcREATEDBY/setcREATEDBY and getCREATEDBY/setCREATEDBY all touch the single cREATEDBY
     * field. The same doubling applies to cREATEDAT, mODIFYAT and mODIFYBY.
     */
    public Object getcREATEDBY() {
        return cREATEDBY;
    }

    public void setcREATEDBY(Object cREATEDBY) {
        this.cREATEDBY = cREATEDBY;
    }

    public Object getcREATEDAT() {
        return cREATEDAT;
    }

    public void setcREATEDAT(Object cREATEDAT) {
        this.cREATEDAT = cREATEDAT;
    }

    public Object getmODIFYAT() {
        return mODIFYAT;
    }

    public void setmODIFYAT(Object mODIFYAT) {
        this.mODIFYAT = mODIFYAT;
    }

    public Object getmODIFYBY() {
        return mODIFYBY;
    }

    public void setmODIFYBY(Object mODIFYBY) {
        this.mODIFYBY = mODIFYBY;
    }



    /**
     * address is its own field. Nothing here builds it from addressLine1 and addressLine2 or
     * splits it back into them, so each must be set separately.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getTotalSale() {
        return totalSale;
    }

    public void setTotalSale(String totalSale) {
        this.totalSale = totalSale;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getTotalRedemption() {
        return totalRedemption;
    }

    public void setTotalRedemption(String totalRedemption) {
        this.totalRedemption = totalRedemption;
    }

    /**
     * Writes the same field as setcREATEDBY: setcREATEDBY("a") followed by setCREATEDBY("b")
     * leaves both getters returning "b".
     */
    public void setCREATEDBY(Object cREATED_BY) {
        this.cREATEDBY = cREATED_BY;
    }

    public Object getCREATEDBY() {
        return cREATEDBY;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPincode() {
        return pincode;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setCREATEDAT(Object cREATED_AT) {
        this.cREATEDAT = cREATED_AT;
    }

    public Object getCREATEDAT() {
        return cREATEDAT;
    }

    /**
     * alternateContact is typed Object while mobileNo is a String, so the two contact values
     * cannot be compared with equals unless the stored object is also a String.
     */
    public void setAlternateContact(Object alternateContact) {
        this.alternateContact = alternateContact;
    }

    public Object getAlternateContact() {
        return alternateContact;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }

    public void setIdProof(String idProof) {
        this.idProof = idProof;
    }

    public String getIdProof() {
        return idProof;
    }

    public void setMODIFYAT(Object mODIFY_AT) {
        this.mODIFYAT = mODIFY_AT;
    }

    public Object getMODIFYAT() {
        return mODIFYAT;
    }

    /**
     * The KYC status code is stored as given, with no check against any fixed set of values.
     */
    public void setKycStatusCode(String kycStatusCode) {
        this.kycStatusCode = kycStatusCode;
    }

    public String getKycStatusCode() {
        return kycStatusCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMODIFYBY(Object mODIFY_BY) {
        this.mODIFYBY = mODIFY_BY;
    }

    public Object getMODIFYBY() {
        return mODIFYBY;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDob() {
        return dob;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Leaves out address, totalSale, totalPoints and totalRedemption. It labels the Object fields
     * with underscores (cREATED_BY, mODIFY_AT and so on) even though the fields have none. Object
     * values print through their own toString, and null prints as null.
     */
    @Override
    public String toString() {
        return
                "ProfileModel{" +
                        "cREATED_BY = '" + cREATEDBY + '\'' +
                        ",pincode = '" + pincode + '\'' +
                        ",image = '" + image + '\'' +
                        ",partnerCode = '" + partnerCode + '\'' +
                        ",cREATED_AT = '" + cREATEDAT + '\'' +
                        ",alternateContact = '" + alternateContact + '\'' +
                        ",city = '" + city + '\'' +
                        ",idProof = '" + idProof + '\'' +
                        ",mODIFY_AT = '" + mODIFYAT + '\'' +
                        ",kycStatusCode = '" + kycStatusCode + '\'' +
                        ",mobileNo = '" + mobileNo + '\'' +
                        ",mODIFY_BY = '" + mODIFYBY + '\'' +
                        ",outletName = '" + outletName + '\'' +
                        ",languagePreference = '" + languagePreference + '\'' +
                        ",ownerName = '" + ownerName + '\'' +
                        ",dob = '" + dob + '\'' +
                        ",addressLine1 = '" + addressLine1 + '\'' +
                        ",addressLine2 = '" + addressLine2 + '\'' +
                        ",id = '" + id + '\'' +
                        ",state = '" + state + '\'' +
                        ",partnerType = '" + partnerType + '\'' +
                        ",email = '" + email + '\'' +
                        "}";
    }
}
