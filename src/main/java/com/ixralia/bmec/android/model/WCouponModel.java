/*
 * Holds a list of coupon records. The outer class adds one data list to what it inherits from
 * SYSModel, and each DataBean entry is a flat set of coupon fields read and written through getter
 * and setter pairs. No method computes, converts or checks anything, so every rule about these
 * values lives in the code that fills or reads them. Callers get the list with getData and then
 * read each DataBean's fields.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class WCouponModel extends SYSModel{
    /**
     * Null until setData is called. getData hands back the same list object, so changes made
     * through it show up here as well.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without an outer WCouponModel instance. Every field
     * starts at its Java default: 0 for ints and doubles, null for Strings and lists. A coupon
     * whose values were never set therefore reads as zeros rather than failing.
     */
    public static class DataBean {
        /**
         * The three date fields are plain ints, and nothing here converts them. Their unit and
         * epoch are set by whatever fills them, and an int cannot hold more than 2147483647.
         */
        private int couponActiveDate;
        private String couponCode;
        private String couponDesc;
        private int couponEndDate;
        private int couponId;
        /**
         * couponLimit is a double while couponPrice is an int, so comparing them promotes the
         * price to double; a price of 50 against a limit of 199.5 compares as 50.0 against 199.5.
         */
        private double couponLimit;
        private int couponOwnerId;
        private String couponOwnerName;
        private int couponPareType;
        private int couponPrice;
        /**
         * couponPwd and couponPwd2 are two separate Strings with their own accessors, and nothing
         * ties one to the other.
         */
        private String couponPwd;
        private String couponPwd2;
        private int couponStartDate;
        private int couponState;
        private int couponStoreId;
        private int couponTId;
        private String couponTitle;
        private int couponType;
        /**
         * goodsId is a single String kept apart from goodsIdList and goodsSkuIdList; no code here
         * keeps the single value and the lists in step.
         */
        private String goodsId;
        private int tuijian;

        /**
         * Both lists are null until set, so callers check for null before iterating.
         */
        private List<String> goodsIdList;
        private List<String> goodsSkuIdList;

        public int getCouponActiveDate() {
            return couponActiveDate;
        }

        public void setCouponActiveDate(int couponActiveDate) {
            this.couponActiveDate = couponActiveDate;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

        public void setCouponDesc(String couponDesc) {
            this.couponDesc = couponDesc;
        }

        public int getCouponEndDate() {
            return couponEndDate;
        }

        public void setCouponEndDate(int couponEndDate) {
            this.couponEndDate = couponEndDate;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public double getCouponLimit() {
            return couponLimit;
        }

        public void setCouponLimit(double couponLimit) {
            this.couponLimit = couponLimit;
        }

        public int getCouponOwnerId() {
            return couponOwnerId;
        }

        public void setCouponOwnerId(int couponOwnerId) {
            this.couponOwnerId = couponOwnerId;
        }

        public String getCouponOwnerName() {
            return couponOwnerName;
        }

        public void setCouponOwnerName(String couponOwnerName) {
            this.couponOwnerName = couponOwnerName;
        }

        public int getCouponPareType() {
            return couponPareType;
        }

        public void setCouponPareType(int couponPareType) {
            this.couponPareType = couponPareType;
        }

        public int getCouponPrice() {
            return couponPrice;
        }

        public void setCouponPrice(int couponPrice) {
            this.couponPrice = couponPrice;
        }

        public int getCouponStartDate() {
            return couponStartDate;
        }

        public void setCouponStartDate(int couponStartDate) {
            this.couponStartDate = couponStartDate;
        }

        public int getCouponState() {
            return couponState;
        }

        public void setCouponState(int couponState) {
            this.couponState = couponState;
        }

        public int getCouponStoreId() {
            return couponStoreId;
        }

        public void setCouponStoreId(int couponStoreId) {
            this.couponStoreId = couponStoreId;
        }

        public int getCouponTId() {
            return couponTId;
        }

        public void setCouponTId(int couponTId) {
            this.couponTId = couponTId;
        }

        public String getCouponTitle() {
            return couponTitle;
        }

        public void setCouponTitle(String couponTitle) {
            this.couponTitle = couponTitle;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getTuijian() {
            return tuijian;
        }

        public void setTuijian(int tuijian) {
            this.tuijian = tuijian;
        }

        public String getCouponPwd() {
            return couponPwd;
        }

        public void setCouponPwd(String couponPwd) {
            this.couponPwd = couponPwd;
        }

        public String getCouponPwd2() {
            return couponPwd2;
        }

        public void setCouponPwd2(String couponPwd2) {
            this.couponPwd2 = couponPwd2;
        }


        public List<String> getGoodsIdList() {
            return goodsIdList;
        }

        public void setGoodsIdList(List<String> goodsIdList) {
            this.goodsIdList = goodsIdList;
        }

        public List<String> getGoodsSkuIdList() {
            return goodsSkuIdList;
        }

        public void setGoodsSkuIdList(List<String> goodsSkuIdList) {
            this.goodsSkuIdList = goodsSkuIdList;
        }
    }


}
