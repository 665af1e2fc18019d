/*
 * Holds two approval values and an overall status as plain strings, set and read without any
 * checks.
 */
package com.ralvitro.grsa.serverrequesthandler;

public class ApprovallInfo{
	private String approval2;
	private String approval1;
	private String overAllStatus;

	public void setApproval2(String approval2){
		this.approval2 = approval2;
	}

	public String getApproval2(){
		return approval2;
	}

	public void setApproval1(String approval1){
		this.approval1 = approval1;
	}

	public String getApproval1(){
		return approval1;
	}

	public void setOverAllStatus(String overAllStatus){
		this.overAllStatus = overAllStatus;
	}

	public String getOverAllStatus(){
		return overAllStatus;
	}

	@Override
 	public String toString(){
		// Each field is wrapped in single quotes, and a null field prints as 'null', so an unset
		// value and the text null look alike.
		return 
			"ApprovallInfo{" + 
			"approval2 = '" + approval2 + '\'' + 
			",approval1 = '" + approval1 + '\'' + 
			",overAllStatus = '" + overAllStatus + '\'' + 
			"}";
		}
}
