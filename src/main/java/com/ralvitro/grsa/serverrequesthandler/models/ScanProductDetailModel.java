/*
 * Mutable string holder for a scanned part's number, description, unique code, group name, part
 * name and points, plus a distributor code, name and mobile number. Each accessor pair reads or
 * writes one private field with no checks, so unset values stay null.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class ScanProductDetailModel {


    private String PART_NUMBER;
    private String PART_DESCRIPTION;
    private String UNIQUE_CODE;

    private String PART_GROUP_NAME;
    private String PART_NAME;

    public String getPART_GROUP_NAME() {
        return PART_GROUP_NAME;
    }

    public void setPART_GROUP_NAME(String PART_GROUP_NAME) {
        this.PART_GROUP_NAME = PART_GROUP_NAME;
    }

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

    /**
     * Declared after its accessors, which Java allows; unlike RewardScanModel, this class has only
     * this one points field.
     */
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

    /**
     * These have the same names as the distributor fields in RewardScanModel, but the two classes
     * share no supertype, so neither can be passed where the other is expected.
     */
    private String distributorName;
    private String distributorMobileNo;

    public String getDISTRIBUTOR_CODE() {
        return DISTRIBUTOR_CODE;
    }

    public void setDISTRIBUTOR_CODE(String DISTRIBUTOR_CODE) {
        this.DISTRIBUTOR_CODE = DISTRIBUTOR_CODE;
    }

    private String DISTRIBUTOR_CODE;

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

    public String getUNIQUE_CODE() {
        return UNIQUE_CODE;
    }

    public void setUNIQUE_CODE(String UNIQUE_CODE) {
        this.UNIQUE_CODE = UNIQUE_CODE;
    }
}
