/*
 * Groups the parts of one redemption status: retailer info, approval info, two level infos and
 * reward data. Each is a separate object set and read independently, and any of them may be null.
 */
package com.ralvitro.grsa.serverrequesthandler;

public class RedmptionStatusModel {
	private RetailerInfo retailerInfo;
	private ApprovallInfo approvallInfo;
	private Level2Info level2Info;
	private Level1Info level1Info;
	private RewardData rewardData;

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

	@Override
 	public String toString(){
		// Concatenation calls each part's toString, so ApprovallInfo contributes its own braced,
		// quoted form nested inside this one's quotes; a null part prints as 'null' without
		// throwing.
		return 
			"RedmptionStatusModel{" + 
			"retailerInfo = '" + retailerInfo + '\'' + 
			",approvallInfo = '" + approvallInfo + '\'' + 
			",level2Info = '" + level2Info + '\'' + 
			",level1Info = '" + level1Info + '\'' + 
			",rewardData = '" + rewardData + '\'' + 
			"}";
		}
}
