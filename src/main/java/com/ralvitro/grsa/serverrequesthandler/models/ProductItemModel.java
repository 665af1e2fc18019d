/*
 * Holds one product record as plain text fields, each read and written through its own getter and
 * setter with no checks or conversion. Prices, points and quantities are kept as strings, so any
 * sum or comparison needs the caller to parse them and to handle null or non-numeric text. No
 * method depends on another, so fields can be set in any order, and an unset field reads back as
 * null. toString builds a one-line dump of most fields for logging.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class ProductItemModel {

    private String image;
    private String subCategory;
    private String thumbnail;
    private String description;
    /**
     * mRP is reached through two accessor pairs, getmRP/setmRP and getMRP/setMRP, so a write
     * through either pair is seen by both getters.
     */
    private String mRP;
    private String pointSlab;
    private String procurementPrice;
    private String points;
    private String totalPoints;
    private String billing;
    /**
     * redeemDate is stored as the exact text given; nothing here parses it or checks its format.
     */
    private String redeemDate;
    /**
     * quantity starts as null rather than "0", unlike the "0" default for quantity in
     * RetailerHistoryModel, so callers summing it must treat null as missing.
     */
    private String quantity;
    private String productCode;

    private String id;
    private String SKUName;
    private String category;
    private String brand;
    private String status;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getmRP() {
        return mRP;
    }

    public void setmRP(String mRP) {
        this.mRP = mRP;
    }

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getBilling() {
        return billing;
    }

    public void setBilling(String billing) {
        this.billing = billing;
    }

    public String getRedeemDate() {
        return redeemDate;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;

    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Writes the same mRP field as setmRP: calling setmRP("100") and then setMRP("120") leaves
     * both getmRP() and getMRP() returning "120".
     */
    public void setMRP(String mRP) {
        this.mRP = mRP;
    }

    public String getMRP() {
        return mRP;
    }

    public void setPointSlab(String pointSlab) {
        this.pointSlab = pointSlab;
    }

    public String getPointSlab() {
        return pointSlab;
    }

    public void setProcurementPrice(String procurementPrice) {
        this.procurementPrice = procurementPrice;
    }

    public String getProcurementPrice() {
        return procurementPrice;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getPoints() {
        return points;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSKUName(String SKUName) {
        this.SKUName = SKUName;
    }

    public String getSKUName() {
        return SKUName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getBrand() {
        return brand;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Leaves out totalPoints, billing, redeemDate and quantity, and prints productCode under the
     * label UNIQUE_CODE, so a log search for "productCode" will not find it. Each null field shows
     * as the word null inside the quotes, for example image = 'null'.
     */
    @Override
    public String toString() {
        return
                "ProductItemModel{" +
                        "image = '" + image + '\'' +
                        ",subCategory = '" + subCategory + '\'' +
                        ",thumbnail = '" + thumbnail + '\'' +
                        ",description = '" + description + '\'' +
                        ",mRP = '" + mRP + '\'' +
                        ",pointSlab = '" + pointSlab + '\'' +
                        ",procurementPrice = '" + procurementPrice + '\'' +
                        ",points = '" + points + '\'' +
                        ",UNIQUE_CODE = '" + productCode + '\'' +
                        ",id = '" + id + '\'' +
                        ",SKUName = '" + SKUName + '\'' +
                        ",category = '" + category + '\'' +
                        ",brand = '" + brand + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
