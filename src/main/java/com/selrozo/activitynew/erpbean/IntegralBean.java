/*
 * Carries a member's point balance and formats it for display.
 */
package com.selrozo.activitynew.erpbean;

import java.text.DecimalFormat;

public class IntegralBean extends ReponseBase {
	private double Integral;

	/**
	 * The pattern gives at least one integer digit and exactly one fraction digit: 5 becomes "5.0"
	 * and 1234.56 becomes "1234.6".
	 */
	public String getIntegralString() {
		DecimalFormat df = new DecimalFormat("######0.0");
		return df.format(Integral);
	}

	public double getIntegral() {
		return Integral;
	}

	public void setIntegral(double integral) {
		Integral = integral;
	}

}
