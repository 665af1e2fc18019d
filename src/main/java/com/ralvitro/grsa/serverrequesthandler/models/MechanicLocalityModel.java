/*
 * Holds a locality's id and name. Default Gson matches JSON keys to the exact field names, so the
 * keys must be LOCALITY_ID and LOCALITY_NAME in upper case.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

/**
 * A locality row. Accessor names copy the upper-case field names.
 */
public class MechanicLocalityModel {
    private String LOCALITY_ID;
    private String LOCALITY_NAME;

    public String getLOCALITY_ID() {
        return LOCALITY_ID;
    }

    public void setLOCALITY_ID(String LOCALITY_ID) {
        this.LOCALITY_ID = LOCALITY_ID;
    }

    public String getLOCALITY_NAME() {
        return LOCALITY_NAME;
    }

    public void setLOCALITY_NAME(String LOCALITY_NAME) {
        this.LOCALITY_NAME = LOCALITY_NAME;
    }
}
