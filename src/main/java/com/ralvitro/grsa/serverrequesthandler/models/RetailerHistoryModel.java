/*
 * Holds one history entry that pairs a retailer's profile details with a product or order line and
 * invoice figures. All fields are read and written through independent getters and setters with no
 * validation. Values are stored exactly as set, mostly as strings. cREATEDBY, cREATEDAT,
 * alternateContact, mODIFYAT, mODIFYBY and status are typed Object and accept any value. points
 * and quantity start at "0", so an entry with no line data reads as zero, while every other field
 * starts null. toString prints a one-line dump for logging that leaves out the invoice figures.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class RetailerHistoryModel {

    /**
     * Getters for the Object-typed fields return Object, so a caller must check the runtime type
     * before casting; a wrong cast fails with ClassCastException.
     */
    private Object cREATEDBY;
    private String pincode;
    private String image;
    private String productName;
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
    /**
     * The "0" default lasts only until setPoints runs, and setPoints(null) replaces it with null.
     * As text, "10" + "5" concatenates to "105", so parse before adding points.
     */
    private String points = "0";
    private String id;
    private String productCode;
    private String state;
    private String orderId;
    private String redeemDate;
    private String email;
    /**
     * status is typed Object here, unlike the String status in ProductItemModel, so
     * status.equals("X") is true only if a String was stored.
     */
    private Object status;
    /**
     * quantity also defaults to "0", and the same text and null rules as for points apply.
     */
    private String quantity = "0";

    /**
     * invoicePoints and totalProductPts are separate from points and quantity, and nothing here
     * derives one from another. With points "5" and quantity "3" set, totalProductPts stays null
     * until it is set directly.
     */
    private String invoicePoints;



    private String invoiceNo;
    /**
     * invoiceDate and invoiceValue are kept as the text given; no format or number check happens
     * here.
     */
    private String invoiceDate;
    private String invoiceValue;
    private String totalProductPts;



    public String getInvoicePoints() {
        return invoicePoints;
    }

    public void setInvoicePoints(String invoicePoints) {
        this.invoicePoints = invoicePoints;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceValue() {
        return invoiceValue;
    }

    public void setInvoiceValue(String invoiceValue) {
        this.invoiceValue = invoiceValue;
    }

    public String getTotalProductPts() {
        return totalProductPts;
    }

    public void setTotalProductPts(String totalProductPts) {
        this.totalProductPts = totalProductPts;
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

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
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

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return points;
    }

    public void setOutletName(String outletName) {
        this.outletName = outletName;
    }

    public String getOutletName() {
        return outletName;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    public String getRedeemDate() {
        return redeemDate;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return ownerName;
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

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    /**
     * In this class only the upper-case pair reaches cREATEDBY; there is no getcREATEDBY form as
     * there is in ProfileModel.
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

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity() {
        return quantity;
    }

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

    public void setLanguagePreference(String languagePreference) {
        this.languagePreference = languagePreference;
    }

    public String getLanguagePreference() {
        return languagePreference;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getDob() {
        return dob;
    }

    /**
     * Accepts any object, including null, and stores it as is.
     */
    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getStatus() {
        return status;
    }

    /**
     * The output starts with "HistoryModel{" rather than the class name, so a log search by class
     * name will not match. It leaves out invoicePoints, invoiceNo, invoiceDate, invoiceValue and
     * totalProductPts, and labels the Object fields with underscores such as cREATED_AT.
     */
    @Override
    public String toString() {
        return
                "HistoryModel{" +
                        "partnerCode = '" + partnerCode + '\'' +
                        ",cREATED_AT = '" + cREATEDAT + '\'' +
                        ",alternateContact = '" + alternateContact + '\'' +
                        ",city = '" + city + '\'' +
                        ",orderId = '" + orderId + '\'' +
                        ",idProof = '" + idProof + '\'' +
                        ",mODIFY_AT = '" + mODIFYAT + '\'' +
                        ",productName = '" + productName + '\'' +
                        ",points = '" + points + '\'' +
                        ",outletName = '" + outletName + '\'' +
                        ",redeemDate = '" + redeemDate + '\'' +
                        ",ownerName = '" + ownerName + '\'' +
                        ",addressLine1 = '" + addressLine1 + '\'' +
                        ",addressLine2 = '" + addressLine2 + '\'' +
                        ",id = '" + id + '\'' +
                        ",state = '" + state + '\'' +
                        ",email = '" + email + '\'' +
                        ",cREATED_BY = '" + cREATEDBY + '\'' +
                        ",pincode = '" + pincode + '\'' +
                        ",image = '" + image + '\'' +
                        ",quantity = '" + quantity + '\'' +
                        ",kycStatusCode = '" + kycStatusCode + '\'' +
                        ",mobileNo = '" + mobileNo + '\'' +
                        ",mODIFY_BY = '" + mODIFYBY + '\'' +
                        ",languagePreference = '" + languagePreference + '\'' +
                        ",productCode = '" + productCode + '\'' +
                        ",dob = '" + dob + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
