/*
 * Holds a district's name, id and PINCODE together with a userType and an allUserUnderLoginUser
 * value, all as Strings that are set and read with no parsing or checks.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class DistrictModel {

    private String DISTRICT;
    /**
     * Kept as a String, so ids and codes such as PINCODE are compared and passed on as text, and
     * each is null until set.
     */
    private String DISTRICT_ID;
    private String PINCODE;
    private String userType;
    private String allUserUnderLoginUser;

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getDISTRICT_ID() {
        return DISTRICT_ID;
    }

    public void setDISTRICT_ID(String DISTRICT_ID) {
        this.DISTRICT_ID = DISTRICT_ID;
    }

    public String getPINCODE() {
        return PINCODE;
    }

    public String getAllUserUnderLoginUser() {
        return allUserUnderLoginUser;
    }

    public void setAllUserUnderLoginUser(String allUserUnderLoginUser) {
        this.allUserUnderLoginUser = allUserUnderLoginUser;
    }

    public void setPINCODE(String PINCODE) {
        this.PINCODE = PINCODE;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
