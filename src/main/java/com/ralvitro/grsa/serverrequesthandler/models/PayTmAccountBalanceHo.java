package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * Wallet balance as text; callers null-check it and then parse it with Double.parseDouble.
 */
public class PayTmAccountBalanceHo {
    private String walletBalance;

    public String getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(String walletBalance) {
        this.walletBalance = walletBalance;
    }
}
