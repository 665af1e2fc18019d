/*
 * Carries retailer filter options: an shCode, a dealerCode and a sortType.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class FilterRetailerModel {

    /**
     * Each field starts as an empty string, so a getter returns "" rather than null unless a
     * caller explicitly sets null.
     */
    private String shCode = "";
    private String dealerCode = "";
    private String sortType = "";

    public String getShCode() {
        return shCode;
    }

    public void setShCode(String shCode) {
        this.shCode = shCode;
    }

    public String getDealerCode() {
        return dealerCode;
    }

    public void setDealerCode(String dealerCode) {
        this.dealerCode = dealerCode;
    }

    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }
}
