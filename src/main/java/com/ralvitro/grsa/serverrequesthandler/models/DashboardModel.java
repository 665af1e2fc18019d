/*
 * Carries dashboard figures as a mutable bean: status counts, sales actuals and targets, point and
 * rupee totals, and message strings, each read and written through accessors with no checks.
 * Several accessor names differ from the fields they touch, and two getter/setter pairs share one
 * field, so a maintainer has to follow the field, not the method name. Int fields start at 0 and
 * String fields at null until set.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class DashboardModel {
	/**
	 * Read and written as getEarnedPoints/setEarnedPoints. It is separate from
	 * pointsRedeemedCurrentYear and redeemedPoints.
	 */
	private String pointsEarnedCurrentYear;
	private String redeemedPoints;
	/**
	 * PENDING, REJECTED and APPROVED are exposed through getPending, getRejected and getApproved,
	 * so the accessor names are not upper case like the fields.
	 */
	private String PENDING;
	private String REJECTED;
	private String APPROVED;
	/**
	 * Backed by getYesterdaySale/setYesterdaySale. FTM_totalSales and YTD_totalSales are likewise
	 * exposed as getFtm_actual and getYtd_actual, while the matching targets stay Strings.
	 */
	private int yesterdayTotalSales;
	private int FTM_totalSales;
	private String ftm_target;
	private String ytd_target;
	private int YTD_totalSales;
	private String balancePoints;
	/**
	 * Shared by getOverallPoints/setOverallPoints and getTotalPoints/setTotalPoints, so setting
	 * either pair overwrites what the other returns; for example, setTotalPoints("50") makes
	 * getOverallPoints() return "50". overAllPoints is a different field.
	 */
	private String totalPoints;
	private String overallSales;
	private int rupeesEarnedCurrentYear;
	private int rupeesRedeemedCurrentYear;
	private int userCount;
	private int points;
	private String month;
	private String totalPointsThisYear;
	private String pointsRedeemedCurrentYear;
	private String overAllPoints;
	private String pointsBalanceOverAll;
	private String pointsRedeemedCurrentYearMsg;
	private String NO_data_found;
	private int rupeesBalanceOverAll;
	private int FTM_totalPoints;

	private int YTD_totalPoints;
	private int FTM_value;
	private  int YTD_value;

	public String getPending() {
		return PENDING;
	}

	public void setPending(String PENDING) {
		this.PENDING = PENDING;
	}

	public String getRejected() {
		return REJECTED;
	}

	public void setRejected(String REJECTED) {
		this.REJECTED = REJECTED;
	}

	public String getApproved() {
		return APPROVED;
	}

	public void setApproved(String APPROVED) {
		this.APPROVED = APPROVED;
	}

	public int getYesterdaySale() {
		return yesterdayTotalSales;
	}

	public void setYesterdaySale(int yesterdayTotalSales) {
		this.yesterdayTotalSales = yesterdayTotalSales;
	}

	public int getFtm_actual() {
		return FTM_totalSales;
	}

	public void setFtm_actual(int FTM_totalSales) {
		this.FTM_totalSales = FTM_totalSales;
	}

	public String getFtm_target() {
		return ftm_target;
	}

	public void setFtm_target(String ftm_target) {
		this.ftm_target = ftm_target;
	}

	public String getYtd_target() {
		return ytd_target;
	}

	public void setYtd_target(String ytd_target) {
		this.ytd_target = ytd_target;
	}

	public int getYtd_actual() {
		return YTD_totalSales;
	}

	public void setYtd_actual(int YTD_totalSales) {
		this.YTD_totalSales = YTD_totalSales;
	}

	public String getOverallPoints() {
		return totalPoints;
	}

	public void setOverallPoints(String totalPoints) {
		this.totalPoints = totalPoints;
	}

	public String getOverallSales() {
		return overallSales;
	}

	public void setOverallSales(String overallSales) {
		this.overallSales = overallSales;
	}

	public String getEarnedPoints() {
		return pointsEarnedCurrentYear;
	}

	public void setEarnedPoints(String pointsEarnedCurrentYear) {
		this.pointsEarnedCurrentYear = pointsEarnedCurrentYear;
	}

	public int getEarnedSales() {
		return rupeesEarnedCurrentYear;
	}

	public void setEarnedSales(int rupeesEarnedCurrentYear) {
		this.rupeesEarnedCurrentYear = rupeesEarnedCurrentYear;
	}

	/**
	 * Returns rupeesRedeemedCurrentYear. When it was never set, this is the int default 0, which
	 * reads the same as a real zero.
	 */
	public int getReedemedSales() {
		return rupeesRedeemedCurrentYear;
	}

	public void setReedemedSales(int rupeesRedeemedCurrentYear) {
		this.rupeesRedeemedCurrentYear = rupeesRedeemedCurrentYear;
	}

	/**
	 * The getter name ends in an extra s that the setter lacks, so the two do not form a matching
	 * get/set name pair even though both use pointsBalanceOverAll.
	 */
	public String getpointsBalanceOverAlls() {
		return pointsBalanceOverAll;
	}

	public void setpointsBalanceOverAll(String pointsBalanceOverAll) {
		this.pointsBalanceOverAll = pointsBalanceOverAll;
	}

	public String getTotalPoints() {
		return totalPoints;
	}

	public void setTotalPoints(String totalPoints) {
		this.totalPoints = totalPoints;
	}

	public String getTotalPointsThisYear() {
		return totalPointsThisYear;
	}

	public void setTotalPointsThisYear(String totalPointsThisYear) {
		this.totalPointsThisYear = totalPointsThisYear;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public int getPoints() {
		return points;
	}

	public void setPoints(int points) {
		this.points = points;
	}

	public int getUserCount() {
		return userCount;
	}

	public void setUserCount(int userCount) {
		this.userCount = userCount;
	}

	public String getOverAllPoints() {
		return overAllPoints;
	}

	public void setOverAllPoints(String overAllPoints) {
		this.overAllPoints = overAllPoints;
	}

	/**
	 * pointsRedeemedCurrentYear and redeemedPoints are two independent fields, so
	 * getPointsRedeemed and getRedeemedPoints read different values.
	 */
	public String getPointsRedeemed() {
		return pointsRedeemedCurrentYear;
	}

	public void setPointsRedeemed(String pointsRedeemedCurrentYear) {
		this.pointsRedeemedCurrentYear = pointsRedeemedCurrentYear;
	}

	public String getRedeemedPoints() {
		return redeemedPoints;
	}

	public void setRedeemedPoints(String redeemedPoints) {
		this.redeemedPoints = redeemedPoints;
	}

	/**
	 * Returns rupeesBalanceOverAll, an int kept separately from the String fields balancePoints
	 * and pointsBalanceOverAll.
	 */
	public int getRepeesBalance() {
		return rupeesBalanceOverAll;
	}

	public void setRepeesBalance(int rupeesBalanceOverAll) {
		this.rupeesBalanceOverAll = rupeesBalanceOverAll;
	}

	public String getPointsRedeemedCurrentYearMsg() {
		return pointsRedeemedCurrentYearMsg;
	}

	public String getNO_data_found() {
		return NO_data_found;
	}

	public void setNO_data_found(String NO_data_found) {
		this.NO_data_found = NO_data_found;
	}

	public void setPointsRedeemedCurrentYearMsg(String pointsRedeemedCurrentYearMsg) {
		this.pointsRedeemedCurrentYearMsg = pointsRedeemedCurrentYearMsg;
	}

	public String getBalancePoints() {
		return balancePoints;
	}

	public void setBalancePoints(String balancePoints) {
		this.balancePoints = balancePoints;
	}

	/**
	 * FTM_totalPoints, FTM_value, YTD_totalPoints and YTD_value are plain ints stored as given.
	 * They have no link to the sales fields of the same prefix, and setting one does not change
	 * the others.
	 */
	public int getFTM_totalPoints() {
		return FTM_totalPoints;
	}

	public void setFTM_totalPoints(int FTM_totalPoints) {
		this.FTM_totalPoints = FTM_totalPoints;
	}

	public int getFTM_value() {
		return FTM_value;

	}

	public void setFTM_value(int FTM_value) {

		this.FTM_value = FTM_value;
	}

	public int getYTD_totalPoints() {
		return YTD_totalPoints;
	}

	public void setYTD_totalPoints(int YTD_totalPoints) {
		this.YTD_totalPoints = YTD_totalPoints;
	}

	public int getYTD_value() {
		return YTD_value;
	}

	public void setYTD_value(int YTD_value) {
		this.YTD_value = YTD_value;
	}
}
