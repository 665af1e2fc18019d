/*
 * Holds two strings, SH_CODE and SH_Name, each read and written only through its own accessor
 * pair; both default to null.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class StateHeadModel {
    private String SH_CODE;
    private String SH_Name;

    public String getSH_CODE() {
        return SH_CODE;
    }

    public void setSH_CODE(String SH_CODE) {
        this.SH_CODE = SH_CODE;
    }

    public String getSH_Name() {
        return SH_Name;
    }

    public void setSH_Name(String SH_Name) {
        this.SH_Name = SH_Name;
    }
}
