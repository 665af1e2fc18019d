package com.ralvitro.grsa.serverrequesthandler.models;

import com.ralvitro.grsa.serverrequesthandler.models.ptm.PTMResponseModel;

/**
 * Generic server reply. success and status are public because some screens read the fields
 * directly; the getters return the same values. It is also the reply of the login call, whose
 * session values (token, partnerCode, userType, name, mobileNo) the login screen keeps.
 * isFeedbackGiven is text ("true"/"false"), not a boolean. Every field is null until set.
 */
public class ResponseModel {
    public String success;
    public String status;
    private String message;
    private String isFeedbackGiven;
    /**
     * Present only when the server forwarded a payment reply; null otherwise.
     */
    private PTMResponseModel paytmResponse;
    private String token;
    private String partnerCode;
    private String userType;
    private String name;
    private String mobileNo;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getIsFeedbackGiven() {
        return isFeedbackGiven;
    }

    public void setIsFeedbackGiven(String isFeedbackGiven) {
        this.isFeedbackGiven = isFeedbackGiven;
    }

    public PTMResponseModel getPaytmResponse() {
        return paytmResponse;
    }

    public void setPaytmResponse(PTMResponseModel paytmResponse) {
        this.paytmResponse = paytmResponse;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
}
