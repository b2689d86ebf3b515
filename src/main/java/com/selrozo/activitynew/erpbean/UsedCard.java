/*
 * One row of a card balance history as the ERP sends it; every field, including amounts and times,
 * is kept as raw text.
 */
package com.selrozo.activitynew.erpbean;

public class UsedCard {

	private String CardNo;
	private String TransactionID;
	private String OutInFlag;
	private String Code;
	/**
	 * AdjBalance and BalanceTotal are strings, so callers must parse them before doing arithmetic;
	 * a null or non-numeric value is passed through as is.
	 */
	private String AdjBalance;
	private String BalanceTotal;
	/**
	 * Also left unparsed, in whatever format the server supplies.
	 */
	private String CreateTime;
	private String Info;

	public String getCardNo() {
		return CardNo;
	}

	public void setCardNo(String cardNo) {
		CardNo = cardNo;
	}

	public String getTransactionID() {
		return TransactionID;
	}

	public void setTransactionID(String transactionID) {
		TransactionID = transactionID;
	}

	public String getOutInFlag() {
		return OutInFlag;
	}

	public void setOutInFlag(String outInFlag) {
		OutInFlag = outInFlag;
	}

	public String getCode() {
		return Code;
	}

	public void setCode(String code) {
		Code = code;
	}

	public String getAdjBalance() {
		return AdjBalance;
	}

	public void setAdjBalance(String adjBalance) {
		AdjBalance = adjBalance;
	}

	public String getBalanceTotal() {
		return BalanceTotal;
	}

	public void setBalanceTotal(String balanceTotal) {
		BalanceTotal = balanceTotal;
	}

	public String getCreateTime() {
		return CreateTime;
	}

	public void setCreateTime(String createTime) {
		CreateTime = createTime;
	}

	public String getInfo() {
		return Info;
	}

	public void setInfo(String info) {
		Info = info;
	}

}
