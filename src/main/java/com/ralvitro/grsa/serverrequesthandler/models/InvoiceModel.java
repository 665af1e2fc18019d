/*
 * Plain holder of four invoice strings with no logic. Default Gson matches them by field name to
 * the keys invoiceNo, invoiceDate, amount and points.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * One invoice in a retailer's transaction history. All values, amounts included, are strings.
 */
public class InvoiceModel {
    private String invoiceNo;
    private String invoiceDate;
    /**
     * Kept as a String, so any sum or comparison must parse it first, and that parse fails on text
     * that is not a number.
     */
    private String amount;
    private String points;

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
