/*
 * Holds one pincode string, the element type getPincodes returns.
 */
package com.ralvitro.grsa.serverrequesthandler;

public class MechanicPincodeModel{
	private String PINCODE;

	public String getPINCODE() {
		return PINCODE;
	}

	public void setPINCODE(String PINCODE) {
		this.PINCODE = PINCODE;
	}
}
