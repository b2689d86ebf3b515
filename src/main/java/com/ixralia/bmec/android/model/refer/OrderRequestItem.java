/*
 * Describes one store's part of an order: store id, goods list, voucher, pay message and two
 * fields with fixed defaults. It has only plain accessors and a toString, and no checks.
 */
package com.ixralia.bmec.android.model.refer;

import java.util.List;

public class OrderRequestItem {
    private boolean hasFreightActive = false;
    private int mansongId = 0;
    /**
     * storeId is a boxed Integer with no default. It stays null until set, and unboxing it before
     * then throws NullPointerException.
     */
    private Integer storeId;
    private List<OrderRequestGoods> goodsList;
    /**
     * voucherId is also boxed but starts at 0, not null; setVoucherId(null) replaces that 0 with
     * null.
     */
    private Integer voucherId = 0;
    private String payMessage;

    public boolean isHasFreightActive() {
        return hasFreightActive;
    }

    public void setHasFreightActive(boolean hasFreightActive) {
        this.hasFreightActive = hasFreightActive;
    }

    public int getMansongId() {
        return mansongId;
    }

    public void setMansongId(int mansongId) {
        this.mansongId = mansongId;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public List<OrderRequestGoods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<OrderRequestGoods> goodsList) {
        this.goodsList = goodsList;
    }

    public Integer getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(Integer voucherId) {
        this.voucherId = voucherId;
    }

    public String getPayMessage() {
        return payMessage;
    }

    public void setPayMessage(String payMessage) {
        this.payMessage = payMessage;
    }

    /**
     * Prints storeId, goodsList, voucherId and payMessage only; hasFreightActive and mansongId are
     * left out.
     */
    @Override
    public String toString() {
        return "OrderRequestItem{" +
                "storeId=" + storeId +
                ", goodsList=" + goodsList +
                ", voucherId=" + voucherId +
                ", payMessage='" + payMessage + '\'' +
                '}';
    }
}
