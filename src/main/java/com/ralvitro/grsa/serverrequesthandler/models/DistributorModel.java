/*
 * Holds a distributor's code and name with no logic beyond accessors. When Gson fills it, it
 * matches the keys distributorCode and distributorName and leaves a field null if its key is
 * absent.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * A distributor suggestion. Both strings stay null until set.
 */
public class DistributorModel {
    private String distributorCode;
    private String distributorName;

    public String getDistributorCode() {
        return distributorCode;
    }

    public void setDistributorCode(String distributorCode) {
        this.distributorCode = distributorCode;
    }

    public String getDistributorName() {
        return distributorName;
    }

    public void setDistributorName(String distributorName) {
        this.distributorName = distributorName;
    }
}
