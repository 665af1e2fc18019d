/*
 * Holds four approval strings and an overall status as a plain mutable bean. Each field is set and
 * read only through its own setter and getter, with no checks, so any unset field stays null.
 */
package com.ralvitro.grsa.serverrequesthandler.models;

public class ApprovallInfo {
	private String approval4;

	private String approval3;

	private String approval2;

	private String approval1;

	private String overAllStatus;

	public String getApproval4()
	{
		return approval4;
	}

	public void setApproval4(String approval4)
	{
		this.approval4 = approval4;
	}

	public String getApproval3()
	{
		return approval3;
	}

	public void setApproval3(String approval3)
	{
		this.approval3 = approval3;
	}

	public void setApproval2(String approval2)
	{
		this.approval2 = approval2;
	}

	public String getApproval2()
	{
		return approval2;
	}

	public void setApproval1(String approval1)
	{
		this.approval1 = approval1;
	}

	public String getApproval1()
	{
		return approval1;
	}

	public void setOverAllStatus(String overAllStatus)
	{
		this.overAllStatus = overAllStatus;
	}

	public String getOverAllStatus()
	{
		return overAllStatus;
	}

	/**
	 * Only approval2, approval1 and overAllStatus appear in the text, and approval3 and approval4
	 * are left out. A null field prints as null inside the quotes.
	 */
	@Override
	public String toString()
	{
		return
				"ApprovallInfo{" +
						"approval2 = '" + approval2 + '\'' +
						",approval1 = '" + approval1 + '\'' +
						",overAllStatus = '" + overAllStatus + '\'' +
						"}";
	}
}
