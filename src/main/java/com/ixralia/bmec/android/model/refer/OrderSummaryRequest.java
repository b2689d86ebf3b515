/*
 * Holds the values for settling a payment: a pay serial string, a password, four double amounts,
 * two flags, and a client tag set to "Android" at construction. It has only accessors, no
 * toString, and no check that the amounts add up to anything.
 */
package com.ixralia.bmec.android.model.refer;

public class OrderSummaryRequest {
    private String paySn;
    //交易密码
    private String password;
	/**
	 * The four amounts are doubles, so sums are approximate: 0.1 + 0.2 gives 0.30000000000000004.
	 * Callers compare or round with that in mind.
	 */
	private double cardAmount;
    private double userAccount;
    private double pointAmount;
    private double thirdPayAmount;
    private String client = "Android";
    /**
     * The fields are named isPkgPayed and isHaiTao, while the setters are setPkgPayed and
     * setHaiTao. Bean tools therefore see properties named pkgPayed and haiTao.
     */
    private boolean isPkgPayed; //是否红包支付
    private boolean isHaiTao; //是否是海淘支付

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getPaySn() {
        return paySn;
    }

    public void setPaySn(String paySn) {
        this.paySn = paySn;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public double getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(double cardAmount) {
        this.cardAmount = cardAmount;
    }

    public double getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(double userAccount) {
        this.userAccount = userAccount;
    }

    public double getPointAmount() {
        return pointAmount;
    }

    public void setPointAmount(double pointAmount) {
        this.pointAmount = pointAmount;
    }

    public double getThirdPayAmount() {
        return thirdPayAmount;
    }

    public void setThirdPayAmount(double thirdPayAmount) {
        this.thirdPayAmount = thirdPayAmount;
    }

    public boolean isHaiTao() {
        return isHaiTao;
    }

    public void setHaiTao(boolean haiTao) {
        isHaiTao = haiTao;
    }

    public boolean isPkgPayed() {
        return isPkgPayed;
    }

    public void setPkgPayed(boolean pkgPayed) {
        isPkgPayed = pkgPayed;
    }
}
