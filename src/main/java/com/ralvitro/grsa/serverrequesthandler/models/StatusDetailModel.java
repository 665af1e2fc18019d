/*
 * Groups six nested objects (retailer, approval, three level infos and reward data) behind plain
 * accessors. Each getter returns the object last passed to its setter, or null if none was set.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class StatusDetailModel {

    private RetailerInfo retailerInfo;

    private ApprovallInfo approvallInfo;

    /**
     * Declared with type Level1Info, so getLevel3Info and setLevel3Info take and return that type.
     */
    private Level1Info level3Info;
    private Level2Info level2Info;
    private Level1Info level1Info;
    private RewardData rewardData;

    public Level1Info getLevel3Info() {
        return level3Info;
    }

    public void setLevel3Info(Level1Info level3Info) {
        this.level3Info = level3Info;
    }

    public void setRetailerInfo(RetailerInfo retailerInfo) {
        this.retailerInfo = retailerInfo;
    }

    public RetailerInfo getRetailerInfo() {
        return retailerInfo;
    }

    public void setApprovallInfo(ApprovallInfo approvallInfo) {
        this.approvallInfo = approvallInfo;
    }

    public ApprovallInfo getApprovallInfo() {
        return approvallInfo;
    }

    public void setLevel2Info(Level2Info level2Info) {
        this.level2Info = level2Info;
    }

    public Level2Info getLevel2Info() {
        return level2Info;
    }

    public void setLevel1Info(Level1Info level1Info) {
        this.level1Info = level1Info;
    }

    public Level1Info getLevel1Info() {
        return level1Info;
    }

    public void setRewardData(RewardData rewardData) {
        this.rewardData = rewardData;
    }

    public RewardData getRewardData() {
        return rewardData;
    }

    /**
     * Built by string concatenation, which calls each member's toString and writes a null member
     * as the word null; only five members are printed, and level3Info is not among them.
     */
    @Override
    public String toString() {
        return
                "StatusDetailModel{" +
                        "retailerInfo = '" + retailerInfo + '\'' +
                        ",approvallInfo = '" + approvallInfo + '\'' +
                        ",level2Info = '" + level2Info + '\'' +
                        ",level1Info = '" + level1Info + '\'' +
                        ",rewardData = '" + rewardData + '\'' +
                        "}";
    }
}
