/*
 * Plain holder of retailer strings with one getter and setter per field and no other logic.
 * DispatchPostResponse casts param1 to this type for ADD_RETAILER. Default Gson uses each field
 * name as its JSON key, so renaming a field changes the key the server sees.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

import java.io.Serializable;

/**
 * Retailer data for two screens. The upper-case RETAILER_* fields are what the mechanic form
 * keeps inside AddMechanicModel.RETAILER_DATA; the camel-case fields are what the add-retailer
 * screen posts. The two families are independent: setting one never changes the other.
 * Serializable because AddMechanicModel travels as an Intent extra; every field is a String.
 */
public class AddRetailerModel implements Serializable {
    /**
     * Fixed at 1 so a serialized instance can still be read after compatible changes to the class.
     * Without it, Java would derive an id from the class shape.
     */
    private static final long serialVersionUID = 1L;
    /**
     * RETAILER_NAME and retailerName are separate keys, because default Gson maps each field by
     * its exact name.
     */
    private String RETAILER_NAME;
    private String RETAILER_ADDRESS;
    private String RETAILER_NUMBER;
    /**
     * In an add-retailer post the upper-case fields are normally unset, so default Gson leaves
     * them out of the body, as it does any null field.
     */
    private String retailerName;
    private String retailerMobile;
    private String email;
    private String dateOfBirth;
    private String address;
    private String state;
    private String pincode;
    private String retailerImage;
    private String retailerIdProof;

    public String getRETAILER_NAME() {
        return RETAILER_NAME;
    }

    public void setRETAILER_NAME(String RETAILER_NAME) {
        this.RETAILER_NAME = RETAILER_NAME;
    }

    public String getRETAILER_ADDRESS() {
        return RETAILER_ADDRESS;
    }

    public void setRETAILER_ADDRESS(String RETAILER_ADDRESS) {
        this.RETAILER_ADDRESS = RETAILER_ADDRESS;
    }

    public String getRETAILER_NUMBER() {
        return RETAILER_NUMBER;
    }

    public void setRETAILER_NUMBER(String RETAILER_NUMBER) {
        this.RETAILER_NUMBER = RETAILER_NUMBER;
    }

    public String getRetailerName() {
        return retailerName;
    }

    public void setRetailerName(String retailerName) {
        this.retailerName = retailerName;
    }

    public String getRetailerMobile() {
        return retailerMobile;
    }

    public void setRetailerMobile(String retailerMobile) {
        this.retailerMobile = retailerMobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getRetailerImage() {
        return retailerImage;
    }

    public void setRetailerImage(String retailerImage) {
        this.retailerImage = retailerImage;
    }

    public String getRetailerIdProof() {
        return retailerIdProof;
    }

    public void setRetailerIdProof(String retailerIdProof) {
        this.retailerIdProof = retailerIdProof;
    }
}
