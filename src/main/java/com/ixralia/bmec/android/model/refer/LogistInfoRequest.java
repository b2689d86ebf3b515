/*
 * Holds a refund id, an express id and a logistics number as three independent fields; nothing is
 * validated, and the ids read 0 until set.
 */
package com.ixralia.bmec.android.model.refer;

public class LogistInfoRequest {
    private int refundId;
    private int expressId;
    /**
     * Kept as a String, so leading zeros and letters survive.
     */
    private String logistNo;

    public int getRefundId() {
        return refundId;
    }

    public void setRefundId(int refundId) {
        this.refundId = refundId;
    }

    public int getExpressId() {
        return expressId;
    }

    public void setExpressId(int expressId) {
        this.expressId = expressId;
    }

    public String getLogistNo() {
        return logistNo;
    }

    public void setLogistNo(String logistNo) {
        this.logistNo = logistNo;
    }
}
