/*
 * Request payload holding only MemberID, as sent by searchIntegral.
 */
package com.selrozo.activitynew.process.bean;

public class UserIDMember extends Beanbase {

	public void setMemberID(String memberID) {
		mMap.put("MemberID", memberID);
	}

}
