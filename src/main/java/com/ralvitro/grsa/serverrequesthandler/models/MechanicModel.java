/*
 * Holds a mechanic's details as a mutable bean, including a nested DistributorModel alongside
 * separate distributor id and code strings. Some accessor names do not match the fields they
 * touch, and similar-looking fields stay independent. Callers must therefore pick the accessor
 * that reaches the intended field.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class MechanicModel {

	/**
	 * PARTNER_CODE through KYC_STATUS keep upper-case names with matching upper-case accessors, so
	 * for these fields the accessor names follow the field names exactly.
	 */
	private String PARTNER_CODE;
	private String GARAGE_NAME;
	private String MECHANIC_NAME;
	/**
	 * MOBILE_NO1 and mobileNo are separate fields: getMOBILE_NO1 reads the first and getMOBILE_NO
	 * reads the second.
	 */
	private String MOBILE_NO1;
	private String PHOTO;
	private String distributorId;
	private String DATE_OF_BIRTH;
	private String EMAIL_ADDRESS;
	private String CITY;
	private String DISTRICT;
	private String GARAGE_ADDRESS;
	private String KYC_STATUS;
	/**
	 * distributorModel, distributorId and distributorCode are stored independently, so setting one
	 * does not update the others.
	 */
	private DistributorModel distributorModel;
	private String distributorCode;
	/**
	 * balancePoints is text, so a caller comparing or summing balances must parse it first.
	 */
	private String balancePoints;
	private String NAME;
	private String salesId;
	private String mobileNo;
	private String name;

	public String getPARTNER_CODE() {
		return PARTNER_CODE;
	}

	public void setPARTNER_CODE(String PARTNER_CODE) {
		this.PARTNER_CODE = PARTNER_CODE;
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

	public String getPHOTO() {
		return PHOTO;
	}

	public void setPHOTO(String PHOTO) {
		this.PHOTO = PHOTO;
	}

	public String getDistributorId() {
		return distributorId;
	}

	public void setDistributorId(String distributorId) {
		this.distributorId = distributorId;
	}

	public void setDistributorCode(String distributorCode) {
		this.distributorCode = distributorCode;
	}

	public String getDATE_OF_BIRTH() {
		return DATE_OF_BIRTH;
	}

	public void setDATE_OF_BIRTH(String DATE_OF_BIRTH) {
		this.DATE_OF_BIRTH = DATE_OF_BIRTH;
	}

	public String getEMAIL_ADDRESS() {
		return EMAIL_ADDRESS;
	}

	public void setEMAIL_ADDRESS(String EMAIL_ADDRESS) {
		this.EMAIL_ADDRESS = EMAIL_ADDRESS;
	}

	public String getCITY() {
		return CITY;
	}

	public void setCITY(String CITY) {
		this.CITY = CITY;
	}

	public String getDISTRICT() {
		return DISTRICT;
	}

	public void setDISTRICT(String DISTRICT) {
		this.DISTRICT = DISTRICT;
	}

	public String getGARAGE_ADDRESS() {
		return GARAGE_ADDRESS;
	}

	public void setGARAGE_ADDRESS(String GARAGE_ADDRESS) {
		this.GARAGE_ADDRESS = GARAGE_ADDRESS;
	}

	public String getKYC_STATUS() {
		return KYC_STATUS;
	}

	public void setKYC_STATUS(String KYC_STATUS) {
		this.KYC_STATUS = KYC_STATUS;
	}

	public DistributorModel getDistributorModel() {
		return distributorModel;
	}

	public void setDistributorModel(DistributorModel distributorModel) {
		this.distributorModel = distributorModel;
	}

	public String getBalancePoints() {
		return balancePoints;
	}

	public void setBalancePoints(String balancePoints) {
		this.balancePoints = balancePoints;
	}

	/**
	 * getID and setID read and write salesId, not a field called ID.
	 */
	public String getID() {
		return salesId;
	}

	public void setID(String ID) {
		this.salesId = ID;
	}

	public String getMOBILE_NO() {
		return mobileNo;
	}

	public void setMOBILE_NO(String MOBILE_NO) {
		this.mobileNo = MOBILE_NO;
	}

	/**
	 * NAME and name are two fields: getNAME/setNAME use NAME and getName/setName use name. For
	 * example, setNAME("A") leaves getName() unchanged.
	 */
	public String getNAME() {
		return NAME;
	}

	/**
	 * The parameter is called upperName but is stored as given, with no case conversion.
	 */
	public void setNAME(String upperName) {
		this.NAME = upperName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
