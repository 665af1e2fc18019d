package com.ralvitro.grsa.serverrequesthandler;

import com.ralvitro.grsa.serverrequesthandler.models.ProfileModel;
import com.ralvitro.grsa.serverrequesthandler.models.RetailerHistoryModel;

import java.util.List;

/**
 * Reply of the retailer-history call: the retailer's profile rows and its redemptions.
 * Both lists are null until Gson or a setter fills them, so callers that read getProfile()
 * rely on the server always sending a profile array.
 */
public class BaseRedemptionModel {
    private List<ProfileModel> profile;
    private List<RetailerHistoryModel> redemption;

    public List<ProfileModel> getProfile() {
        return profile;
    }

    public void setProfile(List<ProfileModel> profile) {
        this.profile = profile;
    }

    public List<RetailerHistoryModel> getRedemption() {
        return redemption;
    }

    public void setRedemption(List<RetailerHistoryModel> redemption) {
        this.redemption = redemption;
    }
}
