/*
 * Holds one redemption row of the pending and other status lists, with a plain getter and setter
 * for each field and no checks. Every value is null until a setter or a deserialiser fills it.
 * Nothing here ties totalPoints to points and quantity, so whatever text arrives is kept as it is.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * One redemption row in the pending/other status lists. Every value, including the counts
 * and points, is a String so it can go straight into TextView.setText.
 */
public class PendingListModel {
    private String id;
    private String image;
    /**
     * SKUName keeps its upper-case start, so the accessors are getSKUName and setSKUName. A mapper
     * that matches on field names, as Gson does, reads the key spelled exactly like the field, so
     * renaming the field changes that key.
     */
    private String SKUName;
    private String productCode;
    private String quantity;
    /**
     * points and totalPoints are text, so any caller that adds or compares them must parse them
     * first. An empty or non-numeric value fails only at that parse.
     */
    private String points;
    private String totalPoints;
    private String redemptionDate;
    private String status;
    private String category;
    private String categoryCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSKUName() {
        return SKUName;
    }

    public void setSKUName(String SKUName) {
        this.SKUName = SKUName;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getRedemptionDate() {
        return redemptionDate;
    }

    public void setRedemptionDate(String redemptionDate) {
        this.redemptionDate = redemptionDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
