/*
 * Holds app version and update details together with an unread notification count, each exposed
 * through a plain getter and setter. The string fields start as null and the count starts at zero.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class AppDetailModel {
    /**
     * IS_UPDATE_REQUIRED and TYPE_OF_UPDATE are strings, not a boolean or an enum, so callers
     * decide by comparing their text.
     */
    private  String VERSION,MESSAGE,TYPE_OF_UPDATE,DESCRIPTION,IS_UPDATE_REQUIRED,VERSION_NAME;
    /**
     * As a primitive int, the count reads 0 both when never set and when there are no unread
     * notifications; the two cases cannot be told apart.
     */
    private int NOTIFY_UNREAD_COUNT;

    public String getVERSION_NAME() {
        return VERSION_NAME;
    }

    public void setVERSION_NAME(String VERSION_NAME) {
        this.VERSION_NAME = VERSION_NAME;
    }
    public String getIS_UPDATE_REQUIRED() {
        return IS_UPDATE_REQUIRED;
    }

    public void setIS_UPDATE_REQUIRED(String IS_UPDATE_REQUIRED) {
        this.IS_UPDATE_REQUIRED = IS_UPDATE_REQUIRED;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    /**
     * VERSION and VERSION_NAME are separate strings. Neither is derived from the other, so both
     * must be set to stay in step.
     */
    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public int getNOTIFY_UNREAD_COUNT() {
        return NOTIFY_UNREAD_COUNT;
    }

    public void setNOTIFY_UNREAD_COUNT(int NOTIFY_UNREAD_COUNT) {
        this.NOTIFY_UNREAD_COUNT = NOTIFY_UNREAD_COUNT;
    }

    public String getMESSAGE() {
        return MESSAGE;
    }

    public void setMESSAGE(String MESSAGE) {
        this.MESSAGE = MESSAGE;
    }

    public String getTYPE_OF_UPDATE() {
        return TYPE_OF_UPDATE;
    }

    public void setTYPE_OF_UPDATE(String TYPE_OF_UPDATE) {
        this.TYPE_OF_UPDATE = TYPE_OF_UPDATE;
    }
}
