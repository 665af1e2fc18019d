/*
 * Mutable holder for the parts of a money transfer: date, amount, order ID, purpose, beneficiary
 * account, IFSC, name, phone and VPA, plus transfer mode, transaction type, subwallet GUID and
 * mid. Every field is a String, so amounts and dates are stored as text with no parsing or format
 * checks, and each getter returns what its setter last stored, or null.
 */
package com.ralvitro.grsa.serverrequesthandler.models.ptm;

public class AmountTransferModel {
    private String date;

    private String beneficiaryIFSC;

    /**
     * Kept as text, so it keeps whatever decimal formatting the caller supplied; nothing here
     * rounds, parses or range-checks it.
     */
    private String amount;

    private String orderId;

    private String purpose;

    private String beneficiaryAccount;

    /**
     * Seven fields in one declaration; each still has its own accessor pair below and starts as
     * null.
     */
    private String subwalletGuid,beneficiaryName,beneficiaryPhoneNo,beneficiaryVPA,transactionType,transferMode,mid;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBeneficiaryIFSC() {
        return beneficiaryIFSC;
    }

    public void setBeneficiaryIFSC(String beneficiaryIFSC) {
        this.beneficiaryIFSC = beneficiaryIFSC;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public String getBeneficiaryAccount() {
        return beneficiaryAccount;
    }

    public void setBeneficiaryAccount(String beneficiaryAccount) {
        this.beneficiaryAccount = beneficiaryAccount;
    }

    public String getSubwalletGuid() {
        return subwalletGuid;
    }

    public void setSubwalletGuid(String subwalletGuid) {
        this.subwalletGuid = subwalletGuid;
    }

    public String getTransferMode() {
        return transferMode;
    }

    public void setTransferMode(String transferMode) {
        this.transferMode = transferMode;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getBeneficiaryVPA() {
        return beneficiaryVPA;
    }

    public void setBeneficiaryVPA(String beneficiaryVPA) {
        this.beneficiaryVPA = beneficiaryVPA;
    }

    public String getBeneficiaryPhoneNo() {
        return beneficiaryPhoneNo;
    }

    public void setBeneficiaryPhoneNo(String beneficiaryPhoneNo) {
        this.beneficiaryPhoneNo = beneficiaryPhoneNo;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    /**
     * Prints only date, IFSC, amount, order ID, purpose, beneficiary account and subwallet GUID;
     * the other six fields from the combined declaration do not appear in the output.
     */
    @Override
    public String toString() {
        return "ClassPojo [date = " + date + ", beneficiaryIFSC = " + beneficiaryIFSC + ", amount = " + amount + ", orderId = " + orderId + ", purpose = " + purpose + ", beneficiaryAccount = " + beneficiaryAccount + ", subwalletGuid = " + subwalletGuid + "]";
    }
}
