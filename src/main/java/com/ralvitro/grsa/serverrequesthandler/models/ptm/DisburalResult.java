package com.ralvitro.grsa.serverrequesthandler.models.ptm;

/**
 * One disbursal entry. amount is kept as text, so no format or sign check happens here.
 */
public class DisburalResult {
    private String amount;
    private String status;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
