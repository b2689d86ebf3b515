/*
 * Holds the values of a refund request: refund id, order serial, return type, goods snapshot id,
 * reason, message, amount and an array of image strings. It has plain accessors and no checks.
 */
package com.ixralia.bmec.android.model.refer;

public class TuiReguest {
    private int refundId;
    private String orderSn;
    private int returnType;
    private int goodsSnapshotId;//商品详情快照的id

    private String reason;
    private String refundMsg;
    /**
     * refundAmount is a double, so amounts are held approximately, and nothing here rounds or
     * bounds them.
     */
    private double refundAmount;
    /**
     * Null until set. setImags keeps the caller's array and getImags returns it unchanged, so
     * changing an element through either side changes it for both.
     */
    private String[] imags;

    public int getRefundId() {
        return refundId;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public int getReturnType() {
        return returnType;
    }

    public void setReturnType(int returnType) {
        this.returnType = returnType;
    }

    public int getGoodsSnapshotId() {
        return goodsSnapshotId;
    }

    public void setGoodsSnapshotId(int goodsSnapshotId) {
        this.goodsSnapshotId = goodsSnapshotId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getRefundMsg() {
        return refundMsg;
    }

    public void setRefundMsg(String refundMsg) {
        this.refundMsg = refundMsg;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String[] getImags() {
        return imags;
    }

    public void setImags(String[] imags) {
        this.imags = imags;
    }
}
