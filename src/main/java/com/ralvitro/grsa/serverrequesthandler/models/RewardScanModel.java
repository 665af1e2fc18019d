/*
 * Mutable holder for a scanned part's number, name, description and unique code, plus its
 * distributor, bag and box numbers, claim state, points and error text. It only stores values: no
 * method validates, converts or derives anything, so each getter returns what its setter last
 * stored, or null for strings and false for the two booleans if never set.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class RewardScanModel {

    private String PART_NUMBER;
    private String PART_DESCRIPTION;
    /**
     * Primitive, so an unset flag reads as false rather than null, and "never set" cannot be told
     * apart from false.
     */
    private boolean isUniqueCode;
    private boolean isClaimed;
    private String UNIQUE_CODE;
    private String type;

    private String DISTRIBUTOR_CODE;

    private String distributorName;
    private String distributorMobileNo;

    /**
     * Held as a String, not a boolean, so whatever text is stored comes back unchanged and any
     * test of it is up to the caller.
     */
    private String success;
    /**
     * Separate from POINTS below: getPoints/setPoints and getPOINTS/setPOINTS read and write two
     * different fields, so setting one leaves the other unchanged.
     */
    private String points;
    /**
     * Public, so it can be read or written directly as well as through getError and setError; both
     * routes use this one field.
     */
    public String error;
    private String errorTitle;
    private String errorMessage;

    private String PART_NAME;

    public String getPART_NAME() {
        return PART_NAME;
    }

    public void setPART_NAME(String PART_NAME) {
        this.PART_NAME = PART_NAME;
    }

    public String getPOINTS() {
        return POINTS;
    }

    public void setPOINTS(String POINTS) {
        this.POINTS = POINTS;
    }

    private String POINTS;

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }

    public String getDistributorMobileNo() {
        return distributorMobileNo;
    }

    public void setDistributorMobileNo(String distributorMobileNo) {
        this.distributorMobileNo = distributorMobileNo;
    }

    public String getDISTRIBUTOR_CODE() {
        return DISTRIBUTOR_CODE;
    }

    public void setDISTRIBUTOR_CODE(String DISTRIBUTOR_CODE) {
        this.DISTRIBUTOR_CODE = DISTRIBUTOR_CODE;
    }

    /**
     * The setters for these two assign without this. because the parameter names differ in case
     * (bagNumber vs BagNumber), which Java treats as distinct identifiers.
     */
    private String BagNumber;
    private String BoxNumber;

    public String getBagNumber() {
        return BagNumber;
    }

    public void setBagNumber(String bagNumber) {
        BagNumber = bagNumber;
    }

    public String getBoxNumber() {
        return BoxNumber;
    }

    public void setBoxNumber(String boxNumber) {
        BoxNumber = boxNumber;
    }

    public String getPART_NUMBER() {
        return PART_NUMBER;
    }

    public void setPART_NUMBER(String PART_NUMBER) {
        this.PART_NUMBER = PART_NUMBER;
    }

    public String getPART_DESCRIPTION() {
        return PART_DESCRIPTION;
    }

    public void setPART_DESCRIPTION(String PART_DESCRIPTION) {
        this.PART_DESCRIPTION = PART_DESCRIPTION;
    }

    /**
     * Under JavaBeans naming this pair exposes a property called uniqueCode, not isUniqueCode;
     * isClaimed/setClaimed likewise expose claimed.
     */
    public boolean isUniqueCode() {
        return isUniqueCode;
    }

    public void setUniqueCode(boolean uniqueCode) {
        isUniqueCode = uniqueCode;
    }

    public boolean isClaimed() {
        return isClaimed;
    }

    public void setClaimed(boolean claimed) {
        isClaimed = claimed;
    }

    public String getUNIQUE_CODE() {
        return UNIQUE_CODE;
    }

    public void setUNIQUE_CODE(String UNIQUE_CODE) {
        this.UNIQUE_CODE = UNIQUE_CODE;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
