/*
 * Holds a balancePoints string and a cart count string.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class PointsModel {
    private String balancePoints;
    /**
     * Starts as "0", so an unset count reads as zero text, while balancePoints stays null until
     * set.
     */
    private String cartCount = "0";

    public String getCartCount() {
        return cartCount;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public String getBalancePoints() {
        return balancePoints;
    }

    public void setBalancePoints(String balancePoints) {
        this.balancePoints = balancePoints;
    }
}
