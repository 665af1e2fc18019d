/*
 * Holds a city's name and id; CITY_ID matches the key of getLocality's CITY_ID query.
 */
package com.ralvitro.grsa.serverrequesthandler;

public class MechanicCityModel{
	private String CITY;
	private String CITY_ID;

	public String getCITY() {
		return CITY;
	}

	public void setCITY(String CITY) {
		this.CITY = CITY;
	}

	public String getCITY_ID() {
		return CITY_ID;
	}

	public void setCITY_ID(String CITY_ID) {
		this.CITY_ID = CITY_ID;
	}
}
