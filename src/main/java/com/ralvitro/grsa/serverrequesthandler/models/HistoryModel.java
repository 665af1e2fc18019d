/*
 * Holds one redemption history row, combining order and product details with the partner's profile
 * details, as a mutable bean with plain accessors. Values are stored exactly as set, with no
 * parsing or checks, and read back unchanged. Most fields are Strings, while the audit fields,
 * alternateContact and status are typed Object. toString prints every field in declaration order.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class HistoryModel {
	private String partnerCode;

	/**
	 * cREATEDAT, mODIFYAT, cREATEDBY and mODIFYBY are Object, so their runtime type depends on
	 * whatever sets them, and callers must check it before casting.
	 */
	private Object cREATEDAT;

	private Object alternateContact;

	/**
	 * city, state, pincode and the address lines are String here, while GetProfileModel types the
	 * same names as Object, so values copied between the two models need a conversion or cast.
	 */
	private String city;

	private String orderId;

	private String idProof;

	private Object mODIFYAT;

	private String productName;

	/**
	 * points and quantity are Strings, so a caller computing with them must parse them first;
	 * nothing in this class checks that they are numeric.
	 */
	private String points;

	private String outletName;

	/**
	 * redeemDate is kept as free text. Its format is whatever the setter received, and this class
	 * does no date parsing, ordering or comparison.
	 */
	private String redeemDate;

	private String ownerName;

	private String addressLine1;

	private String addressLine2;

	private String id;

	private String state;

	private String email;

	private Object cREATEDBY;

	private String pincode;

	private String image;

	private String quantity;

	/**
	 * Named kycStatusCode, unlike kycStatus in GetProfileModel, so a status copied between the two
	 * models has to be moved by hand.
	 */
	private String kycStatusCode;

	private String mobileNo;

	private Object mODIFYBY;

	private String languagePreference;

	private String productCode;

	private String dob;

	/**
	 * status is Object, so any value type is accepted. Its own toString is what appears in this
	 * class's toString.
	 */
	private Object status;

	/**
	 * Each setter replaces the stored value outright, with no merge or copy, so passing null
	 * clears the field.
	 */
	public void setPartnerCode(String partnerCode) {
		this.partnerCode = partnerCode;
	}

	public String getPartnerCode() {
		return partnerCode;
	}

	public void setCREATEDAT(Object cREATEDAT) {
		this.cREATEDAT = cREATEDAT;
	}

	public Object getCREATEDAT() {
		return cREATEDAT;
	}

	public void setAlternateContact(Object alternateContact) {
		this.alternateContact = alternateContact;
	}

	public Object getAlternateContact() {
		return alternateContact;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setIdProof(String idProof) {
		this.idProof = idProof;
	}

	public String getIdProof() {
		return idProof;
	}

	public void setMODIFYAT(Object mODIFYAT) {
		this.mODIFYAT = mODIFYAT;
	}

	public Object getMODIFYAT() {
		return mODIFYAT;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductName() {
		return productName;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public String getPoints() {
		return points;
	}

	public void setOutletName(String outletName) {
		this.outletName = outletName;
	}

	public String getOutletName() {
		return outletName;
	}

	public void setRedeemDate(String redeemDate) {
		this.redeemDate = redeemDate;
	}

	public String getRedeemDate() {
		return redeemDate;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	public void setCREATEDBY(Object cREATEDBY) {
		this.cREATEDBY = cREATEDBY;
	}

	public Object getCREATEDBY() {
		return cREATEDBY;
	}

	public void setPincode(String pincode) {
		this.pincode = pincode;
	}

	public String getPincode() {
		return pincode;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getImage() {
		return image;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setKycStatusCode(String kycStatusCode) {
		this.kycStatusCode = kycStatusCode;
	}

	public String getKycStatusCode() {
		return kycStatusCode;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMODIFYBY(Object mODIFYBY) {
		this.mODIFYBY = mODIFYBY;
	}

	public Object getMODIFYBY() {
		return mODIFYBY;
	}

	public void setLanguagePreference(String languagePreference) {
		this.languagePreference = languagePreference;
	}

	public String getLanguagePreference() {
		return languagePreference;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getDob() {
		return dob;
	}

	public void setStatus(Object status) {
		this.status = status;
	}

	public Object getStatus() {
		return status;
	}

	/**
	 * Builds the text by plain concatenation of all 28 fields, each wrapped in single quotes. The
	 * audit-field labels carry an underscore (cREATED_AT) that the field names lack, and null
	 * values print as null.
	 */
	@Override
	public String toString() {
		return
				"HistoryModel{" +
						"partnerCode = '" + partnerCode + '\'' +
						",cREATED_AT = '" + cREATEDAT + '\'' +
						",alternateContact = '" + alternateContact + '\'' +
						",city = '" + city + '\'' +
						",orderId = '" + orderId + '\'' +
						",idProof = '" + idProof + '\'' +
						",mODIFY_AT = '" + mODIFYAT + '\'' +
						",productName = '" + productName + '\'' +
						",points = '" + points + '\'' +
						",outletName = '" + outletName + '\'' +
						",redeemDate = '" + redeemDate + '\'' +
						",ownerName = '" + ownerName + '\'' +
						",addressLine1 = '" + addressLine1 + '\'' +
						",addressLine2 = '" + addressLine2 + '\'' +
						",id = '" + id + '\'' +
						",state = '" + state + '\'' +
						",email = '" + email + '\'' +
						",cREATED_BY = '" + cREATEDBY + '\'' +
						",pincode = '" + pincode + '\'' +
						",image = '" + image + '\'' +
						",quantity = '" + quantity + '\'' +
						",kycStatusCode = '" + kycStatusCode + '\'' +
						",mobileNo = '" + mobileNo + '\'' +
						",mODIFY_BY = '" + mODIFYBY + '\'' +
						",languagePreference = '" + languagePreference + '\'' +
						",productCode = '" + productCode + '\'' +
						",dob = '" + dob + '\'' +
						",status = '" + status + '\'' +
						"}";
	}
}
