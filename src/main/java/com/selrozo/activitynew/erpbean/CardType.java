/*
 * Plain data holder for one card type: ID, name, code, two flags and a face value.
 */
package com.selrozo.activitynew.erpbean;

public class CardType {
	private String CardTypeID;
	private String CardTypeName;
	private String CardTypeCode;
	private boolean isVirtual;
	/**
	 * Read through isParValue; the numeric amount is kept separately in ParValue.
	 */
	private boolean isParValue;
	private double ParValue;

	public String getCardTypeID() {
		return CardTypeID;
	}

	public void setCardTypeID(String cardTypeID) {
		CardTypeID = cardTypeID;
	}

	public String getCardTypeName() {
		return CardTypeName;
	}

	public void setCardTypeName(String cardTypeName) {
		CardTypeName = cardTypeName;
	}

	public String getCardTypeCode() {
		return CardTypeCode;
	}

	public void setCardTypeCode(String cardTypeCode) {
		CardTypeCode = cardTypeCode;
	}

	public boolean isVirtual() {
		return isVirtual;
	}

	public void setVirtual(boolean isVirtual) {
		this.isVirtual = isVirtual;
	}

	public boolean isParValue() {
		return isParValue;
	}

	/**
	 * There are two setParValue overloads: a boolean argument sets the flag and a double sets the
	 * amount, so the argument's type decides which field changes.
	 */
	public void setParValue(boolean isParValue) {
		this.isParValue = isParValue;
	}

	public double getParValue() {
		return ParValue;
	}

	public void setParValue(double parValue) {
		ParValue = parValue;
	}
}
