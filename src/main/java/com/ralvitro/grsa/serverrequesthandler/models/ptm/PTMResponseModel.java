package com.ralvitro.grsa.serverrequesthandler.models.ptm;

/**
 * Reply of the payment calls. statusMessage is the text shown to the user; every value is a
 * String that stays null until set.
 */
public class PTMResponseModel {
    private String status;
    private String statusCode;
    private String statusMessage;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }
}
