/*
 * Holds a state's name and id; STATE_ID matches the STATE_ID query key that getCities sends.
 */
package com.ralvitro.grsa.serverrequesthandler;

public class MechanicStateModel{
	private String STATE;
	private String STATE_ID;

	public String getSTATE() {
		return STATE;
	}

	public void setSTATE(String STATE) {
		this.STATE = STATE;
	}

	public String getSTATE_ID() {
		return STATE_ID;
	}

	public void setSTATE_ID(String STATE_ID) {
		this.STATE_ID = STATE_ID;
	}
}
