/*
 * Carries order settlement figures in a SYSModel subclass that wraps one DataBean. The bean holds
 * payment flags, paid and payable amounts, the pay serial number, usable points and balance, and a
 * nested UsefulCardSummaryBean for usable cards. It only stores and returns values: no amount is
 * derived or checked here, so callers compare fields such as needPay and the usable amounts
 * themselves. Unset booleans read false, numbers read 0, and mobile and usefulCardSummary read
 * null.
 */
package com.ixralia.bmec.android.model;

/**
 * 订单结算信息
 */
public class OrderSummaryModel extends SYSModel {

    /**
     * Null until setData runs, so callers must check it before reading the bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * haitaoOrder and haitao below are separate fields with their own accessors, so setting
         * one leaves the other unchanged.
         */
        private boolean haitaoOrder;

        public boolean isHaitaoOrder() {
            return haitaoOrder;
        }

        public void setHaitaoOrder(boolean haitaoOrder) {
            this.haitaoOrder = haitaoOrder;
        }

        public boolean isNeedOuterPay() {
            return needOuterPay;
        }

        public void setNeedOuterPay(boolean needOuterPay) {
            this.needOuterPay = needOuterPay;
        }

        /**
         * Declared after its accessors, which Java allows, since field order in a class does not
         * limit which methods can use it.
         */
        private boolean needOuterPay;

        private boolean hasPayPwd;  //是否已设置支付密码
        private String mobile; //用户的手机号码
        private double accountPayedAmount;
        private double cardPayedAmount;
        private boolean haitao;
        private double needPay;
        /**
         * A long, so serial numbers above the int limit of 2147483647 are held without overflow.
         */
        private long paySn;
        /**
         * payedPoints is a double while usefulPoint is an int, so the two point values are kept in
         * different types.
         */
        private double payedPoints;
        private boolean pkgPayed;
        private double pointPayedAmount;
        /**
         * Separate from UsefulCardSummaryBean.totalAmount, which has the same name but belongs to
         * the card summary.
         */
        private double totalAmount;
        private double usefualPointAmount;  //可用积分金额
        private double usefulAccountAmount; //可用余额
        /**
         * Null until set, so callers of getUsefulCardSummary() must check it before reading the
         * card totals.
         */
        private UsefulCardSummaryBean usefulCardSummary;
        private int usefulPoint; //可用积分

        public boolean isHasPayPwd() {
            return hasPayPwd;
        }

        public void setHasPayPwd(boolean hasPayPwd) {
            this.hasPayPwd = hasPayPwd;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public double getAccountPayedAmount() {
            return accountPayedAmount;
        }

        public void setAccountPayedAmount(double accountPayedAmount) {
            this.accountPayedAmount = accountPayedAmount;
        }

        public double getCardPayedAmount() {
            return cardPayedAmount;
        }

        public void setCardPayedAmount(double cardPayedAmount) {
            this.cardPayedAmount = cardPayedAmount;
        }

        public double getNeedPay() {
            return needPay;
        }

        public void setNeedPay(double needPay) {
            this.needPay = needPay;
        }

        public long getPaySn() {
            return paySn;
        }

        public void setPaySn(long paySn) {
            this.paySn = paySn;
        }

        public double getPayedPoints() {
            return payedPoints;
        }

        public void setPayedPoints(double payedPoints) {
            this.payedPoints = payedPoints;
        }

        public boolean isPkgPayed() {
            return pkgPayed;
        }

        public void setPkgPayed(boolean pkgPayed) {
            this.pkgPayed = pkgPayed;
        }

        public double getPointPayedAmount() {
            return pointPayedAmount;
        }

        public void setPointPayedAmount(double pointPayedAmount) {
            this.pointPayedAmount = pointPayedAmount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getUsefualPointAmount() {
            return usefualPointAmount;
        }

        public void setUsefualPointAmount(double usefualPointAmount) {
            this.usefualPointAmount = usefualPointAmount;
        }

        public double getUsefulAccountAmount() {
            return usefulAccountAmount;
        }

        public void setUsefulAccountAmount(double usefulAccountAmount) {
            this.usefulAccountAmount = usefulAccountAmount;
        }

        public UsefulCardSummaryBean getUsefulCardSummary() {
            return usefulCardSummary;
        }

        public void setUsefulCardSummary(UsefulCardSummaryBean usefulCardSummary) {
            this.usefulCardSummary = usefulCardSummary;
        }

        public int getUsefulPoint() {
            return usefulPoint;
        }

        public void setUsefulPoint(int usefulPoint) {
            this.usefulPoint = usefulPoint;
        }

        public boolean isHaitao() {
            return haitao;
        }

        public void setHaitao(boolean haitao) {
            this.haitao = haitao;

        }

        /**
         * Summary of usable cards: a count and two amounts, availableAmount and totalAmount. They
         * are stored independently, with no check that one bounds the other.
         */
        public static class UsefulCardSummaryBean {
            private double availableAmount;
            /**
             * An int count that reads 0 when unset.
             */
            private int cardCount;
            private double totalAmount;

            public double getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(double availableAmount) {
                this.availableAmount = availableAmount;
            }

            public int getCardCount() {
                return cardCount;
            }

            public void setCardCount(int cardCount) {
                this.cardCount = cardCount;
            }

            public double getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(double totalAmount) {
                this.totalAmount = totalAmount;
            }
        }
    }
}
