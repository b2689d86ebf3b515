/*
 * Read-only record of one points entry: its adjustment, total, code name and creation time, each
 * kept as an unparsed string.
 */
package com.selrozo.activitynew.erpbean;

/**
 * 一条积分记录
 */
public class IntegralDetail {
	private String AdjIntegral;
	private String IntegralTotal;
	private String CodeName;
	private String CreateTime;

	public String getAdjIntegral() {
		return AdjIntegral;
	}

	public String getIntegralTotal() {
		return IntegralTotal;
	}

	public String getCodeName() {
		return CodeName;
	}

	public String getCreateTime() {
		return CreateTime;
	}
}
