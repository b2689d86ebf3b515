/*
 * Builds payment values in one step through a nested Builder. Callers chain setter-style calls on
 * the Builder, then build copies each Builder field into a new PayRequest. The PayRequest
 * constructor is private and the class exposes only getters, so after build the values cannot be
 * changed through its methods.
 */
package com.ixralia.bmec.android.model.refer;

public class PayRequest {

    private boolean isHaiTao;
    private boolean isPay;
    private String paySn;
    private double needPay;
    private String password;
    private double cardAmount;
    private double userAccount;
    private double pointAmount;
    private double thirdPayAmount;
    private String client;

    public boolean isHaiTao() {
        return isHaiTao;
    }

    public boolean isPay() {
        return isPay;
    }

    public String getPaySn() {
        return paySn;
    }

    public double getNeedPay() {
        return needPay;
    }

    public String getPassword() {
        return password;
    }

    public double getCardAmount() {
        return cardAmount;
    }

    public double getUserAccount() {
        return userAccount;
    }

    public double getPointAmount() {
        return pointAmount;
    }

    public double getThirdPayAmount() {
        return thirdPayAmount;
    }

    public String getClient() {
        return client;
    }

    /**
     * Reads all ten Builder fields. Any new field must be added both here and in Builder, or it
     * stays at its Java default.
     */
    private PayRequest(Builder builder) {
        isHaiTao = builder.isHaiTao;
        isPay = builder.isPay;
        paySn = builder.paySn;
        needPay = builder.needPay;
        password = builder.password;
        cardAmount = builder.cardAmount;
        userAccount = builder.userAccount;
        pointAmount = builder.pointAmount;
        thirdPayAmount = builder.thirdPayAmount;
        client = builder.client;
    }

    public static final class Builder {
        private boolean isHaiTao;
        private boolean isPay;
        private String paySn;
        private double needPay;
        /**
         * password starts as an empty string and client as "Android", while the other fields keep
         * Java defaults of false, 0.0 and null. For example, new Builder().needPay(10.5).build()
         * yields password "", client "Android", isPay false and every other amount 0.0.
         */
        private String password = "";
        private double cardAmount;
        private double userAccount;
        private double pointAmount;
        private double thirdPayAmount;
        private String client = "Android";

        public Builder() {
        }

        /**
         * Each method stores its argument without checks, null included, and returns the same
         * Builder so calls can be chained.
         */
        public Builder isHaiTao(boolean val) {
            isHaiTao = val;
            return this;
        }

        public Builder isPay(boolean val) {
            isPay = val;
            return this;
        }

        public Builder paySn(String val) {
            paySn = val;
            return this;
        }

        public Builder needPay(double val) {
            needPay = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        public Builder cardAmount(double val) {
            cardAmount = val;
            return this;
        }

        public Builder userAccount(double val) {
            userAccount = val;
            return this;
        }

        public Builder pointAmount(double val) {
            pointAmount = val;
            return this;
        }

        public Builder thirdPayAmount(double val) {
            thirdPayAmount = val;
            return this;
        }

        public Builder client(String val) {
            client = val;
            return this;
        }

        /**
         * Creates a fresh PayRequest on each call. Every copied value is a primitive or a String,
         * so later Builder changes do not reach requests already built.
         */
        public PayRequest build() {
            return new PayRequest(this);
        }
    }
}
