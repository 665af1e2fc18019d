/*
 * Holds the four strings of a redemption-status post, each null until its setter runs.
 * DispatchPostResponse casts param1 to this type for ADD_REDEMPTION_STAUTS and
 * MECHANIC_ADD_REDEMPTION_STAUTS. Default Gson names JSON keys after the fields and skips those
 * left null.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * Body of the redemption-status posts. bankTransfer is only set by the mechanic detail screen.
 */
public class AddRedemptionStatusModel {
    private String id;
    private String status;
    private String remarks;
    private String bankTransfer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getBankTransfer() {
        return bankTransfer;
    }

    public void setBankTransfer(String bankTransfer) {
        this.bankTransfer = bankTransfer;
    }
}
