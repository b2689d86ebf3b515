/*
 * Holds an item count and three double prices in a SYSModel subclass that wraps one DataBean.
 * Nothing here multiplies num by a price, so goodsTotalPrice is only what was stored: num 3 with
 * goodsPrice 2.5 need not give 7.5.
 */
package com.ixralia.bmec.android.model;

public class ShopCarEditNumModel extends SYSModel{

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

        private double goodsLastPrice;
        private double goodsPrice;
        private double goodsTotalPrice;
        private int num;

        public double getGoodsLastPrice() {
            return goodsLastPrice;
        }

        public void setGoodsLastPrice(double goodsLastPrice) {
            this.goodsLastPrice = goodsLastPrice;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public double getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public void setGoodsTotalPrice(double goodsTotalPrice) {
            this.goodsTotalPrice = goodsTotalPrice;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
