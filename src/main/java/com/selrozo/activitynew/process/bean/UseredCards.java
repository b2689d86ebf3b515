/*
 * Request fields for GetCardsBalanceHistory: a member ID plus page index and size, each stored
 * under a fixed key.
 */
package com.selrozo.activitynew.process.bean;

public class UseredCards extends Beanbase {

	public void setMemberID(String memberID) {
		mMap.put("MemberID", memberID);
	}

	public void setPageIndex(String PageIndex) {
		mMap.put("PageIndex", PageIndex);
	}

	public void setPageSize(String PageSize) {
		mMap.put("PageSize", PageSize);
	}

}
