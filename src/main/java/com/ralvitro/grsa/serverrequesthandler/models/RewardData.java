/*
 * Carries the data for one reward request as strings set and read through plain accessors. It
 * covers the partner, the chosen product and its points, and account and transfer fields such as
 * account number, IFSC, transfer mode, checksum and order id. Nothing here checks or links the
 * fields, so the caller decides which ones a request needs, and unset ones stay null. It also
 * holds a reference to a PayTmAccountBalanceHo object. toString prints only the product fields, so
 * account and transfer details never reach its output.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class RewardData {

    private String partnerCode;
    private String image;
    private String productCode;
    private String description;
    private String SKUName;
    /**
     * points and categoryCode are declared together but are independent fields. points is text, so
     * comparing a reward's cost with a balance needs parsing first.
     */
    private String points, categoryCode;
    /**
     * The setter stores the given reference itself, not a copy, so changes made to that same
     * object elsewhere are visible through the getter.
     */
    private PayTmAccountBalanceHo payTmAccountBalanceHo;
    private String PAYTM_NO;
    private String cashbackValue;
    private String IFSC;
    /**
     * checkSum is stored as given. Nothing here computes or verifies it, and setting other fields
     * afterwards does not change it.
     */
    private String checkSum;
    private String transferMode;
    private String ACCOUNT_NO;
    private String BANK_ACCOUNT_HOLDER_NAME;
    private String order_id;
    private String mobileNo;
    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getSKUName() {
        return SKUName;
    }

    public void setSKUName(String SKUName) {
        this.SKUName = SKUName;
    }


    public void setImage(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }


    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return points;
    }


    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getPAYTM_NO() {
        return PAYTM_NO;
    }

    public void setPAYTM_NO(String PAYTM_NO) {
        this.PAYTM_NO = PAYTM_NO;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getCashbackValue() {
        return cashbackValue;
    }

    public void setCashbackValue(String cashbackValue) {
        this.cashbackValue = cashbackValue;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public String getTransferMode() {
        return transferMode;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }

    public String getACCOUNT_NO() {
        return ACCOUNT_NO;
    }

    public void setACCOUNT_NO(String ACCOUNT_NO) {
        this.ACCOUNT_NO = ACCOUNT_NO;
    }

    public String getBANK_ACCOUNT_HOLDER_NAME() {
        return BANK_ACCOUNT_HOLDER_NAME;
    }

    public void setBANK_ACCOUNT_HOLDER_NAME(String BANK_ACCOUNT_HOLDER_NAME) {
        this.BANK_ACCOUNT_HOLDER_NAME = BANK_ACCOUNT_HOLDER_NAME;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public PayTmAccountBalanceHo getPayTmAccountBalanceHo() {
        return payTmAccountBalanceHo;
    }

    public void setPayTmAccountBalanceHo(PayTmAccountBalanceHo payTmAccountBalanceHo) {
        this.payTmAccountBalanceHo = payTmAccountBalanceHo;
    }


    /**
     * Prints only image, productCode, description, SKUName (labelled sKUName) and points.
     * partnerCode, categoryCode, mobileNo, the account, IFSC, transfer and checksum fields,
     * order_id and the held object are all left out.
     */
    @Override
    public String toString() {
        return
                "RewardData{" +
                        "image = '" + image + '\'' +
                        ",productCode = '" + productCode + '\'' +
                        ",description = '" + description + '\'' +
                        ",sKUName = '" + SKUName + '\'' +
                        ",points = '" + points + '\'' +
                        "}";
    }
}
