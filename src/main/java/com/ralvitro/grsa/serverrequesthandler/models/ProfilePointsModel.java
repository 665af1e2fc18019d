/*
 * Carries a set of aggregate counts and point totals as strings, each with a single getter and
 * setter and no checks or conversion. With no toString override, printing an instance shows only
 * the default class-name-and-hash form, not the values.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class ProfilePointsModel {

/**
 * Every field starts as null rather than "0", unlike the totals in ProfileModel, so callers must
 * handle null before parsing.
 */
private String totalPoints;
    private String totalMechanic;
    private String totalKycPending;
    private String totalrEDEMEDPoints;
    private String totalDistributor;

    public String getTotalPoints() {
        return totalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        this.totalPoints = totalPoints;
    }

    public String getTotalMechanic() {
        return totalMechanic;
    }

    public void setTotalMechanic(String totalMechanic) {
        this.totalMechanic = totalMechanic;
    }

    public String getTotalKycPending() {
        return totalKycPending;
    }

    public void setTotalKycPending(String totalKycPending) {
        this.totalKycPending = totalKycPending;
    }

    public String getTotalrEDEMEDPoints() {
        return totalrEDEMEDPoints;
    }

    public void setTotalrEDEMEDPoints(String totalrEDEMEDPoints) {
        this.totalrEDEMEDPoints = totalrEDEMEDPoints;
    }

    public String getTotalDistributor() {
        return totalDistributor;
    }

    public void setTotalDistributor(String totalDistributor) {
        this.totalDistributor = totalDistributor;
    }
}
