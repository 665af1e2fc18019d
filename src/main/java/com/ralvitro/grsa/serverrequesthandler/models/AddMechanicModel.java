/*
 * Holds one mechanic registration record as a flat set of String properties plus a list of
 * AddRetailerModel entries, each reached through a getter and setter that store and return values
 * unchanged. Most fields start as empty strings, but distributorId, balancePoints, KYC_STATUS,
 * isDistributorAvailable and the five fields declared last start as null, so "unset" reads
 * differently depending on the field. The retailer list can be reached through two accessor pairs
 * that share one field. Because the class implements Serializable, the whole object, list
 * included, can go through Java serialization.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

import java.io.Serializable;
import java.util.ArrayList;

public class AddMechanicModel implements Serializable {
    /**
     * distributorId is a separate field from DISTRIBUTOR_ID, and setting one leaves the other
     * unchanged. Callers must read back through the same accessor pair they wrote with.
     */
    private String distributorId;
    /**
     * The balance is held as text and never parsed here, so a value like "120" stays a string
     * until a caller converts it.
     */
    private String balancePoints;
    /**
     * Each field with an initializer on this and the following declaration lines starts as "". A
     * freshly built record therefore returns empty strings rather than null from these getters.
     */
    private String DISTRIBUTOR_ID = "", REGION_ID = "", GARAGE_NAME = "", MECHANIC_NAME = "", MOBILE_NO1 = "", MOBILE_NO2 = "", DATE_OF_BIRTH = "";
    private String STD_CODE = "", LANDLINE_PHONE_NO = "", GARAGE_ADDRESS = "", STATE = "", DISTRICT = "", CITY = "", LOCATION = "", LANDMARK = "";
    private String PIN_CODE = "", PARTNER_CODE = "", GEO_LOCATION = "", MARITAL_STATUS = "", ID_PROOF_IMAGE = "", ID_PROOF_TYPE = "", TYPE_OF_VECHILE = "", LANGUAGE_PREFERENCE = "", NO_OF_CHILDREN = "", REMARKS = "", STATUS = "";
    /**
     * The list has package access and starts as an empty ArrayList, so both list getters return a
     * non-null list unless a setter passes in null. Serializing this object also serializes each
     * element, so every element must itself be serializable.
     */
    ArrayList<AddRetailerModel> RETAILER_DATA = new ArrayList<>();
    private String LOCALITY = "", BUSINESS_CONTACT_NO = "", GARAGE_PHOTO = "", EMAIL_ADDRESS = "", PHOTO = "", AGE = "", REGISTRATION_FORM_NO = "";
    /**
     * These fields, through FREE_LANCER, are plain strings with "" defaults. The class stores
     * whatever text is set and gives it no meaning of its own.
     */
    private String WHEELERS2 = "", WHEELERS3 = "", WHEELERS3_CNG = "", WHEELERS4 = "", OTHERS_WHEELERS = "", PIAGGIO = "", BAJAJ = "";
    private String TVS = "", MAHINDRA = "", OTHERS_BRAND = "", MONTHLY_TURNOVER = "", ATUL_AUTO = "", SCOOTER_INDIA = "", HONDA = "", HERO = "";
    /**
     * KYC_STATUS and isDistributorAvailable share this line but have no initializer, so unlike the
     * fields before them they read as null until set.
     */
    private String YAMAHA = "", SUZUKI = "", ROYAL_ENFIELD = "", KINECTIC = "", OTHERS_BRAND_NAME = "", FREE_LANCER = "",KYC_STATUS,isDistributorAvailable;
    /**
     * These five fields also lack initializers and start as null. action_date is held as text, not
     * as a date type, so no format is enforced.
     */
    private String previousStatus,registrationType,action_taken_by,action_date,action_remark;
    public String getPARTNER_CODE() {
        return PARTNER_CODE;
    }

    /**
     * Setters here store the argument as given, including null or untrimmed text. A null passed in
     * replaces the "" default, and the matching getter then returns null.
     */
    public void setPARTNER_CODE(String PARTNER_CODE) {
        this.PARTNER_CODE = PARTNER_CODE;
    }

    public String getLOCALITY() {
        return LOCALITY;
    }

    public void setLOCALITY(String LOCALITY) {
        this.LOCALITY = LOCALITY;
    }

    public String getBUSINESS_CONTACT_NO() {
        return BUSINESS_CONTACT_NO;
    }

    public void setBUSINESS_CONTACT_NO(String BUSINESS_CONTACT_NO) {
        this.BUSINESS_CONTACT_NO = BUSINESS_CONTACT_NO;
    }

    public String getGARAGE_PHOTO() {
        return GARAGE_PHOTO;
    }

    /**
     * The photo is stored as a String of whatever form the caller supplies; no size or format
     * check happens here.
     */
    public void setGARAGE_PHOTO(String GARAGE_PHOTO) {
        this.GARAGE_PHOTO = GARAGE_PHOTO;
    }

    public String getDISTRIBUTOR_ID() {
        return DISTRIBUTOR_ID;
    }

    public void setDISTRIBUTOR_ID(String DISTRIBUTOR_ID) {
        this.DISTRIBUTOR_ID = DISTRIBUTOR_ID;
    }

    public String getREGION_ID() {
        return REGION_ID;
    }

    public void setREGION_ID(String REGION_ID) {
        this.REGION_ID = REGION_ID;
    }

    public String getGARAGE_NAME() {
        return GARAGE_NAME;
    }

    public void setGARAGE_NAME(String GARAGE_NAME) {
        this.GARAGE_NAME = GARAGE_NAME;
    }

    public String getMECHANIC_NAME() {
        return MECHANIC_NAME;
    }

    public void setMECHANIC_NAME(String MECHANIC_NAME) {
        this.MECHANIC_NAME = MECHANIC_NAME;
    }

    public String getMOBILE_NO1() {
        return MOBILE_NO1;
    }

    public void setMOBILE_NO1(String MOBILE_NO1) {
        this.MOBILE_NO1 = MOBILE_NO1;
    }

    public String getMOBILE_NO2() {
        return MOBILE_NO2;
    }

    public void setMOBILE_NO2(String MOBILE_NO2) {
        this.MOBILE_NO2 = MOBILE_NO2;
    }

    public String getDATE_OF_BIRTH() {
        return DATE_OF_BIRTH;
    }

    public void setDATE_OF_BIRTH(String DATE_OF_BIRTH) {
        this.DATE_OF_BIRTH = DATE_OF_BIRTH;
    }

    public String getSTD_CODE() {
        return STD_CODE;
    }

    public void setSTD_CODE(String STD_CODE) {
        this.STD_CODE = STD_CODE;
    }

    public String getLANDLINE_PHONE_NO() {
        return LANDLINE_PHONE_NO;
    }

    public void setLANDLINE_PHONE_NO(String LANDLINE_PHONE_NO) {
        this.LANDLINE_PHONE_NO = LANDLINE_PHONE_NO;
    }

    public String getGARAGE_ADDRESS() {
        return GARAGE_ADDRESS;
    }

    public void setGARAGE_ADDRESS(String GARAGE_ADDRESS) {
        this.GARAGE_ADDRESS = GARAGE_ADDRESS;
    }

    public String getSTATE() {
        return STATE;
    }

    public void setSTATE(String STATE) {
        this.STATE = STATE;
    }

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }

    public String getLOCATION() {
        return LOCATION;
    }

    public void setLOCATION(String LOCATION) {
        this.LOCATION = LOCATION;
    }

    public String getLANDMARK() {
        return LANDMARK;
    }

    public void setLANDMARK(String LANDMARK) {
        this.LANDMARK = LANDMARK;
    }

    public String getPIN_CODE() {
        return PIN_CODE;
    }

    public void setPIN_CODE(String PIN_CODE) {
        this.PIN_CODE = PIN_CODE;
    }

    public String getEMAIL_ADDRESS() {
        return EMAIL_ADDRESS;
    }

    public void setEMAIL_ADDRESS(String EMAIL_ADDRESS) {
        this.EMAIL_ADDRESS = EMAIL_ADDRESS;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    /**
     * AGE is independent of DATE_OF_BIRTH. Neither is derived from the other, so updating one
     * leaves the other as it was.
     */
    public String getAGE() {
        return AGE;
    }

    public void setAGE(String AGE) {
        this.AGE = AGE;
    }

    public String getREGISTRATION_FORM_NO() {
        return REGISTRATION_FORM_NO;
    }

    public void setREGISTRATION_FORM_NO(String REGISTRATION_FORM_NO) {
        this.REGISTRATION_FORM_NO = REGISTRATION_FORM_NO;
    }


    public String getOTHERS_WHEELERS() {
        return OTHERS_WHEELERS;
    }

    public void setOTHERS_WHEELERS(String OTHERS_WHEELERS) {
        this.OTHERS_WHEELERS = OTHERS_WHEELERS;
    }

    public String getPIAGGIO() {
        return PIAGGIO;
    }

    public void setPIAGGIO(String PIAGGIO) {
        this.PIAGGIO = PIAGGIO;
    }

    public String getBAJAJ() {
        return BAJAJ;
    }

    public void setBAJAJ(String BAJAJ) {
        this.BAJAJ = BAJAJ;
    }

    public String getTVS() {
        return TVS;
    }

    public void setTVS(String TVS) {
        this.TVS = TVS;
    }

    public String getMAHINDRA() {
        return MAHINDRA;
    }

    public void setMAHINDRA(String MAHINDRA) {
        this.MAHINDRA = MAHINDRA;
    }

    public String getOTHERS_BRAND() {
        return OTHERS_BRAND;
    }

    public void setOTHERS_BRAND(String OTHERS_BRAND) {
        this.OTHERS_BRAND = OTHERS_BRAND;
    }

    public String getMONTHLY_TURNOVER() {
        return MONTHLY_TURNOVER;
    }

    /**
     * Turnover is kept as text, so sorting or summing needs conversion by the caller.
     */
    public void setMONTHLY_TURNOVER(String MONTHLY_TURNOVER) {
        this.MONTHLY_TURNOVER = MONTHLY_TURNOVER;
    }

    public String getWHEELERS2() {
        return WHEELERS2;
    }

    public void setWHEELERS2(String WHEELERS2) {
        this.WHEELERS2 = WHEELERS2;
    }

    public String getWHEELERS3() {
        return WHEELERS3;
    }

    public void setWHEELERS3(String WHEELERS3) {
        this.WHEELERS3 = WHEELERS3;
    }

    public String getWHEELERS4() {
        return WHEELERS4;
    }

    public void setWHEELERS4(String WHEELERS4) {
        this.WHEELERS4 = WHEELERS4;
    }

    public String getWHEELERS3_CNG() {
        return WHEELERS3_CNG;
    }

    public void setWHEELERS3_CNG(String WHEELERS3_CNG) {
        this.WHEELERS3_CNG = WHEELERS3_CNG;
    }


    public String getATUL_AUTO() {
        return ATUL_AUTO;
    }

    public void setATUL_AUTO(String ATUL_AUTO) {
        this.ATUL_AUTO = ATUL_AUTO;
    }

    public String getHONDA() {
        return HONDA;
    }

    public void setHONDA(String HONDA) {
        this.HONDA = HONDA;
    }

    public String getHERO() {
        return HERO;
    }

    public void setHERO(String HERO) {
        this.HERO = HERO;
    }

    public String getYAMAHA() {
        return YAMAHA;
    }

    public void setYAMAHA(String YAMAHA) {
        this.YAMAHA = YAMAHA;
    }

    public String getSUZUKI() {
        return SUZUKI;
    }

    public void setSUZUKI(String SUZUKI) {
        this.SUZUKI = SUZUKI;
    }

    public String getROYAL_ENFIELD() {
        return ROYAL_ENFIELD;
    }

    public void setROYAL_ENFIELD(String ROYAL_ENFIELD) {
        this.ROYAL_ENFIELD = ROYAL_ENFIELD;
    }

    public String getKINECTIC() {
        return KINECTIC;
    }

    public void setKINECTIC(String KINECTIC) {
        this.KINECTIC = KINECTIC;
    }

    public String getOTHERS_BRAND_NAME() {
        return OTHERS_BRAND_NAME;
    }

    public void setOTHERS_BRAND_NAME(String OTHERS_BRAND_NAME) {
        this.OTHERS_BRAND_NAME = OTHERS_BRAND_NAME;
    }

    public String getSCOOTER_INDIA() {
        return SCOOTER_INDIA;
    }

    public void setSCOOTER_INDIA(String SCOOTER_INDIA) {
        this.SCOOTER_INDIA = SCOOTER_INDIA;
    }

    /**
     * The location is a single String and is not split into parts here.
     */
    public String getGEO_LOCATION() {
        return GEO_LOCATION;
    }

    public void setGEO_LOCATION(String GEO_LOCATION) {
        this.GEO_LOCATION = GEO_LOCATION;
    }

    public String getMARITAL_STATUS() {
        return MARITAL_STATUS;
    }

    public void setMARITAL_STATUS(String MARITAL_STATUS) {
        this.MARITAL_STATUS = MARITAL_STATUS;
    }

    public String getID_PROOF_IMAGE() {
        return ID_PROOF_IMAGE;
    }

    /**
     * Like the other image fields, this accepts any String unchanged.
     */
    public void setID_PROOF_IMAGE(String ID_PROOF_IMAGE) {
        this.ID_PROOF_IMAGE = ID_PROOF_IMAGE;
    }

    public String getID_PROOF_TYPE() {
        return ID_PROOF_TYPE;
    }

    public void setID_PROOF_TYPE(String ID_PROOF_TYPE) {
        this.ID_PROOF_TYPE = ID_PROOF_TYPE;
    }

    public String getTYPE_OF_VECHILE() {
        return TYPE_OF_VECHILE;
    }

    public void setTYPE_OF_VECHILE(String TYPE_OF_VECHILE) {
        this.TYPE_OF_VECHILE = TYPE_OF_VECHILE;
    }

    public String getLANGUAGE_PREFERENCE() {
        return LANGUAGE_PREFERENCE;
    }

    public void setLANGUAGE_PREFERENCE(String LANGUAGE_PREFERENCE) {
        this.LANGUAGE_PREFERENCE = LANGUAGE_PREFERENCE;
    }

    public String getNO_OF_CHILDREN() {
        return NO_OF_CHILDREN;
    }

    /**
     * The count is text: "" means never set, which differs from "0".
     */
    public void setNO_OF_CHILDREN(String NO_OF_CHILDREN) {
        this.NO_OF_CHILDREN = NO_OF_CHILDREN;
    }

    public String getFREE_LANCER() {
        return FREE_LANCER;
    }

    public void setFREE_LANCER(String FREE_LANCER) {
        this.FREE_LANCER = FREE_LANCER;
    }

    /**
     * Returns the live list, not a copy, so adding to the result changes this model and also what
     * getRETAILER_DATA returns.
     */
    public ArrayList<AddRetailerModel> getRetailerModels() {
        return RETAILER_DATA;
    }

    /**
     * Replaces the list reference, so the caller's list becomes shared with this object. Passing
     * null makes both list getters return null.
     */
    public void setRetailerModels(ArrayList<AddRetailerModel> retailerModels) {
        this.RETAILER_DATA = retailerModels;
    }

    public String getREMARKS() {
        return REMARKS;
    }

    public void setREMARKS(String REMARKS) {
        this.REMARKS = REMARKS;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * Reads the same RETAILER_DATA field as getRetailerModels, so the two getters always return
     * the same list object.
     */
    public ArrayList<AddRetailerModel> getRETAILER_DATA() {
        return RETAILER_DATA;
    }

    /**
     * Writes the same field as setRetailerModels, so whichever of the two runs last decides the
     * list.
     */
    public void setRETAILER_DATA(ArrayList<AddRetailerModel> RETAILER_DATA) {
        this.RETAILER_DATA = RETAILER_DATA;
    }

    /**
     * Reads the camel-case distributorId, which starts as null, not DISTRIBUTOR_ID, which starts
     * as "".
     */
    public String getDistributorId() {
        return distributorId;
    }

    public void setDistributorId(String distributorId) {
        this.distributorId = distributorId;
    }

    public String getBalancePoints() {
        return balancePoints;
    }

    public void setBalancePoints(String balancePoints) {
        this.balancePoints = balancePoints;
    }

    /**
     * Returns null, not "", until setKYC_STATUS is called, so callers checking for emptiness must
     * handle both.
     */
    public String getKYC_STATUS() {
        return KYC_STATUS;
    }

    public void setKYC_STATUS(String KYC_STATUS) {
        this.KYC_STATUS = KYC_STATUS;
    }

    /**
     * The availability flag is a String rather than a boolean, so callers compare its text. It
     * stays null until set.
     */
    public String getIsDistributorAvailable() {
        return isDistributorAvailable;
    }

    public void setIsDistributorAvailable(String isDistributorAvailable) {
        this.isDistributorAvailable = isDistributorAvailable;
    }
    public String getRegistrationType() {
        return registrationType;
    }

    public void setRegistrationType(String registrationType) {
        this.registrationType = registrationType;
    }
    /**
     * previousStatus is independent of STATUS, and setSTATUS does not copy the old value here.
     * Callers that need both must set each one themselves.
     */
    public String getPreviousStatus() {
        return previousStatus;
    }

    public void setPreviousStatus(String previousStatus) {
        this.previousStatus = previousStatus;
    }

    public String getAction_taken_by() {
        return action_taken_by;
    }

    public void setAction_taken_by(String action_taken_by) {
        this.action_taken_by = action_taken_by;
    }

    /**
     * Returns the stored text or null. Any date format is up to whoever set it.
     */
    public String getAction_date() {
        return action_date;
    }

    public void setAction_date(String action_date) {
        this.action_date = action_date;
    }

    public String getAction_remark() {
        return action_remark;
    }

    public void setAction_remark(String action_remark) {
        this.action_remark = action_remark;
    }
}
