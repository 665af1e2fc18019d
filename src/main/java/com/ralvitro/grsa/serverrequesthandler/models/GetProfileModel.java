/*
 * Holds one profile record as a mutable bean whose fields are set and read one by one through
 * plain accessors with no validation. Identity, contact and KYC values are typed String. The audit
 * fields and the address, city, state, pincode and alternate contact are typed Object, so they
 * accept any value type. toString builds a one-line text from most of the fields.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class GetProfileModel {
	/**
	 * Typed Object, like cREATEDAT, mODIFYAT and mODIFYBY, so a caller reading it must check or
	 * cast the runtime type before using it as a particular kind of value.
	 */
	private Object cREATEDBY;

	/**
	 * pincode is Object here, unlike the String pincode in HistoryModel, so the two models are not
	 * interchangeable for this field.
	 */
	private Object pincode;

	private Object alternateContact;

	private String partnerCode;

	private Object cREATEDAT;

	private Object city;

	private Object mODIFYAT;

	private String mobileNo;

	private String dob;

	private String idProof;

	private String image;

	private Object mODIFYBY;

	private String outletName;

	private String languagePreference;

	private String ownerName;

	private Object addressLine1;

	private Object addressLine2;

	private String kycStatus;

	private String id;

	/**
	 * point is a String, so any arithmetic on it needs the caller to parse it first.
	 */
	private String point;

	private Object state;

	private String email;

	/**
	 * kycStatus, dob, point, image and idProof have accessors but are left out of toString.
	 */
	public String getKycStatus() {
		return kycStatus;
	}

	public void setKycStatus(String kycStatus) {
		this.kycStatus = kycStatus;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getIdProof() {
		return idProof;
	}

	public void setIdProof(String idProof) {
		this.idProof = idProof;
	}

	/**
	 * Each setter stores the reference it is given. An Object argument is kept as the same
	 * instance, so later changes to a mutable value show through the getter.
	 */
	public void setCREATEDBY(Object cREATEDBY) {
		this.cREATEDBY = cREATEDBY;
	}

	public Object getCREATEDBY() {
		return cREATEDBY;
	}

	public void setPincode(Object pincode) {
		this.pincode = pincode;
	}

	public Object getPincode() {
		return pincode;
	}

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

	public void setCity(Object city) {
		this.city = city;
	}

	public Object getCity() {
		return city;
	}

	public void setMODIFYAT(Object mODIFYAT) {
		this.mODIFYAT = mODIFYAT;
	}

	public Object getMODIFYAT() {
		return mODIFYAT;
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

	public void setOutletName(String outletName) {
		this.outletName = outletName;
	}

	public String getOutletName() {
		return outletName;
	}

	public void setLanguagePreference(String languagePreference) {
		this.languagePreference = languagePreference;
	}

	public String getLanguagePreference() {
		return languagePreference;
	}

	public void setOwnerName(String ownerName) {
		this.ownerName = ownerName;
	}

	public String getOwnerName() {
		return ownerName;
	}

	public void setAddressLine1(Object addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public Object getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine2(Object addressLine2) {
		this.addressLine2 = addressLine2;
	}

	public Object getAddressLine2() {
		return addressLine2;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setState(Object state) {
		this.state = state;
	}

	public Object getState() {
		return state;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Concatenates each listed field between single quotes, in an order that differs from the
	 * declarations. Labels such as cREATED_BY differ from the field names. A null field appears as
	 * null, and an Object field prints through its own toString.
	 */
	@Override
	public String toString() {
		return
				"GetProfileModel{" +
						"cREATED_BY = '" + cREATEDBY + '\'' +
						",pincode = '" + pincode + '\'' +
						",partnerCode = '" + partnerCode + '\'' +
						",cREATED_AT = '" + cREATEDAT + '\'' +
						",alternateContact = '" + alternateContact + '\'' +
						",city = '" + city + '\'' +
						",mODIFY_AT = '" + mODIFYAT + '\'' +
						",mobileNo = '" + mobileNo + '\'' +
						",mODIFY_BY = '" + mODIFYBY + '\'' +
						",outletName = '" + outletName + '\'' +
						",languagePreference = '" + languagePreference + '\'' +
						",ownerName = '" + ownerName + '\'' +
						",addressLine1 = '" + addressLine1 + '\'' +
						",addressLine2 = '" + addressLine2 + '\'' +
						",id = '" + id + '\'' +
						",state = '" + state + '\'' +
						",email = '" + email + '\'' +
						"}";
	}
}
