/*
 * Request fields for a point history query: member, time range, paging and code. Each setter
 * overwrites one fixed key in mMap, and fields never set are left out of getString's output.
 */
package com.selrozo.activitynew.process.bean;

public class IntegralHistory extends Beanbase {
	public void setMemberID(String memberID) {
		mMap.put("MemberID", memberID);
	}

	public void setBeginTime(String BeginTime) {
		mMap.put("BeginTime", BeginTime);
	}

	public void setEndTime(String EndTime) {
		mMap.put("EndTime", EndTime);
	}

	public void setPageIndex(String PageIndex) {
		mMap.put("PageIndex", PageIndex);
	}

	public void setPageSize(String PageSize) {
		mMap.put("PageSize", PageSize);
	}

	public void setCode(String Code) {
		mMap.put("Code", Code);
	}
}
