/*
 * Holds one order-fill amounts record. It is a SYSModel subclass whose single data field wraps a
 * nested DataBean of six double amounts and one int point count. Callers call getData() and then
 * the bean's getters. Nothing here computes or cross-checks the amounts, so a bean that was never
 * filled reports 0.0 and 0 everywhere.
 */
package com.ixralia.bmec.android.model;

public class FillOrderIntegralModel extends SYSModel {

    /**
     * Stays null until setData is called, so callers of getData() must check it before reading the
     * bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private double couponAmount;
        private double freightAmount;
        private double goodsAmount;
        private double pointAmount;
        /**
         * The only integer field in the bean, so points is kept apart from the double pointAmount;
         * neither is derived from the other here.
         */
        private int points;
        private double realPay;
        private double redPkgAmount;

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public double getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(double freightAmount) {
            this.freightAmount = freightAmount;
        }

        public double getGoodsAmount() {
            return goodsAmount;
        }

        public void setGoodsAmount(double goodsAmount) {
            this.goodsAmount = goodsAmount;
        }

        public double getPointAmount() {
            return pointAmount;
        }

        public void setPointAmount(double pointAmount) {
            this.pointAmount = pointAmount;
        }

        public int getPoints() {
            return points;
        }

        public void setPoints(int points) {
            this.points = points;
        }

        public double getRealPay() {
            return realPay;
        }

        public void setRealPay(double realPay) {
            this.realPay = realPay;
        }

        public double getRedPkgAmount() {
            return redPkgAmount;
        }

        public void setRedPkgAmount(double redPkgAmount) {
            this.redPkgAmount = redPkgAmount;
        }
    }
}
