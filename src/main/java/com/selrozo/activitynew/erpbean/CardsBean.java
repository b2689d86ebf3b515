/*
 * Read-only holder for one card's number, balance and three times, all kept as strings; with
 * private fields and no setters, only reflective mapping such as JSON parsing can fill it.
 */
package com.selrozo.activitynew.erpbean;

/**
 * 会员名下的一张卡
 */
public class CardsBean {
	private String CardNo;
	private String Balance;
	private String CreateTime;
	private String ActivationTime;
	private String ExpireTime;

	public String getCardNo() {
		return CardNo;
	}

	public String getBalance() {
		return Balance;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public String getActivationTime() {
		return ActivationTime;
	}

	public String getExpireTime() {
		return ExpireTime;
	}
}
