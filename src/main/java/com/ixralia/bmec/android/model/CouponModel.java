/*
 * Response model extending SYSModel whose payload is a list of DataBean voucher records. Each
 * record holds 27 private fields with one get/set pair per field, and the four boolean fields use
 * is-prefixed getters. Nothing is computed: every getter returns exactly what its setter or the
 * data source stored.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class CouponModel extends SYSModel {


    /**
     * Null until setData is called; the list is returned as stored, so changes made through
     * getData() show up in this model.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, unlike the long start and end dates, so it can hold at most 2147483647.
         */
        private int voucherTAddDate;
        private int voucherTCreatorId;
        private String voucherTDesc;
        private int voucherTEachlimit;
        /**
         * Start and end dates are both long, so comparing them needs no widening, while comparing
         * either with voucherTAddDate widens the int first.
         */
        private long voucherTEndDate;
        /**
         * One of four booleans with voucherTIsbuild, voucherTRecommend and voucherTShow; each is
         * false when never set.
         */
        private boolean voucherTFornew;
        private int voucherTGettype;
        private int voucherTGiveout;
        private int voucherTId;
        private boolean voucherTIsbuild;
        /**
         * The only double in the record, so comparing it with the int voucherTPrice promotes the
         * price to double; a limit of 99.5 against a price of 100 compares 99.5 < 100.0.
         */
        private double voucherTLimit;
        private int voucherTMgradelimit;
        private int voucherTPoints;
        private int voucherTPrice;
        private int voucherTQuotaid;
        private boolean voucherTRecommend;
        private int voucherTScId;
        private boolean voucherTShow;
        private long voucherTStartDate;
        private int voucherTState;
        private int voucherTStoreId;
        /**
         * This, voucherTTitle and voucherTDesc start as null, so display code has to allow for a
         * missing value.
         */
        private String voucherTStorename;
        private String voucherTTitle;
        private int voucherTTotal;
        private int voucherTUsed;
        /**
         * These two counts are the only fields without the T after voucher; their accessors follow
         * the same get and set pattern.
         */
        private int voucherUserHaveCount;
        private int voucherUserCanGetCount;

        /**
         * Declared last but its accessors come first; behaviour does not depend on field or method
         * order.
         */
        public int getVoucherUserCanGetCount() {
            return voucherUserCanGetCount;
        }

        public void setVoucherUserCanGetCount(int voucherUserCanGetCount) {
            this.voucherUserCanGetCount = voucherUserCanGetCount;
        }

        public int getVoucherTAddDate() {
            return voucherTAddDate;
        }

        public void setVoucherTAddDate(int voucherTAddDate) {
            this.voucherTAddDate = voucherTAddDate;
        }

        public int getVoucherTCreatorId() {
            return voucherTCreatorId;
        }

        public void setVoucherTCreatorId(int voucherTCreatorId) {
            this.voucherTCreatorId = voucherTCreatorId;
        }

        public String getVoucherTDesc() {
            return voucherTDesc;
        }

        public void setVoucherTDesc(String voucherTDesc) {
            this.voucherTDesc = voucherTDesc;
        }

        public int getVoucherTEachlimit() {
            return voucherTEachlimit;
        }

        public void setVoucherTEachlimit(int voucherTEachlimit) {
            this.voucherTEachlimit = voucherTEachlimit;
        }

        public long getVoucherTEndDate() {
            return voucherTEndDate;
        }

        public void setVoucherTEndDate(long voucherTEndDate) {
            this.voucherTEndDate = voucherTEndDate;
        }

        /**
         * Boolean getters start with is, so this field reads through isVoucherTFornew while its
         * setter keeps the set prefix.
         */
        public boolean isVoucherTFornew() {
            return voucherTFornew;
        }

        public void setVoucherTFornew(boolean voucherTFornew) {
            this.voucherTFornew = voucherTFornew;
        }

        public int getVoucherTGettype() {
            return voucherTGettype;
        }

        public void setVoucherTGettype(int voucherTGettype) {
            this.voucherTGettype = voucherTGettype;
        }

        public int getVoucherTGiveout() {
            return voucherTGiveout;
        }

        public void setVoucherTGiveout(int voucherTGiveout) {
            this.voucherTGiveout = voucherTGiveout;
        }

        public int getVoucherTId() {
            return voucherTId;
        }

        public void setVoucherTId(int voucherTId) {
            this.voucherTId = voucherTId;
        }

        public boolean isVoucherTIsbuild() {
            return voucherTIsbuild;
        }

        public void setVoucherTIsbuild(boolean voucherTIsbuild) {
            this.voucherTIsbuild = voucherTIsbuild;
        }

        public double getVoucherTLimit() {
            return voucherTLimit;
        }

        public void setVoucherTLimit(double voucherTLimit) {
            this.voucherTLimit = voucherTLimit;
        }

        public int getVoucherTMgradelimit() {
            return voucherTMgradelimit;
        }

        public void setVoucherTMgradelimit(int voucherTMgradelimit) {
            this.voucherTMgradelimit = voucherTMgradelimit;
        }

        public int getVoucherTPoints() {
            return voucherTPoints;
        }

        public void setVoucherTPoints(int voucherTPoints) {
            this.voucherTPoints = voucherTPoints;
        }

        /**
         * An int, so a fractional value such as 12.5 cannot be held here.
         */
        public int getVoucherTPrice() {
            return voucherTPrice;
        }

        public void setVoucherTPrice(int voucherTPrice) {
            this.voucherTPrice = voucherTPrice;
        }

        public int getVoucherTQuotaid() {
            return voucherTQuotaid;
        }

        public void setVoucherTQuotaid(int voucherTQuotaid) {
            this.voucherTQuotaid = voucherTQuotaid;
        }

        public boolean isVoucherTRecommend() {
            return voucherTRecommend;
        }

        public void setVoucherTRecommend(boolean voucherTRecommend) {
            this.voucherTRecommend = voucherTRecommend;
        }

        public int getVoucherTScId() {
            return voucherTScId;
        }

        public void setVoucherTScId(int voucherTScId) {
            this.voucherTScId = voucherTScId;
        }

        public boolean isVoucherTShow() {
            return voucherTShow;
        }

        public void setVoucherTShow(boolean voucherTShow) {
            this.voucherTShow = voucherTShow;
        }

        public long getVoucherTStartDate() {
            return voucherTStartDate;
        }

        public void setVoucherTStartDate(long voucherTStartDate) {
            this.voucherTStartDate = voucherTStartDate;
        }

        /**
         * A plain int state code; no constants in this class name its values, so the getter hands
         * back whatever number was stored.
         */
        public int getVoucherTState() {
            return voucherTState;
        }

        public void setVoucherTState(int voucherTState) {
            this.voucherTState = voucherTState;
        }

        public int getVoucherTStoreId() {
            return voucherTStoreId;
        }

        public void setVoucherTStoreId(int voucherTStoreId) {
            this.voucherTStoreId = voucherTStoreId;
        }

        public String getVoucherTStorename() {
            return voucherTStorename;
        }

        public void setVoucherTStorename(String voucherTStorename) {
            this.voucherTStorename = voucherTStorename;
        }

        public String getVoucherTTitle() {
            return voucherTTitle;
        }

        public void setVoucherTTitle(String voucherTTitle) {
            this.voucherTTitle = voucherTTitle;
        }

        public int getVoucherTTotal() {
            return voucherTTotal;
        }

        public void setVoucherTTotal(int voucherTTotal) {
            this.voucherTTotal = voucherTTotal;
        }

        public int getVoucherTUsed() {
            return voucherTUsed;
        }

        public void setVoucherTUsed(int voucherTUsed) {
            this.voucherTUsed = voucherTUsed;
        }

        /**
         * Stored independently of voucherUserCanGetCount and voucherTEachlimit; nothing in this
         * class keeps the three consistent.
         */
        public int getVoucherUserHaveCount() {
            return voucherUserHaveCount;
        }

        public void setVoucherUserHaveCount(int voucherUserHaveCount) {
            this.voucherUserHaveCount = voucherUserHaveCount;
        }
    }
}
