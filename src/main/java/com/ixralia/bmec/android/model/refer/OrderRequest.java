/*
 * Collects what an order submission carries: address, redPkgId, pay method, points flag, per-store
 * items, invoice, source and client tag. The constructor and a field initializer fix the defaults,
 * so a fresh object already has addressId 0, orderFrom 2 and client "Android".
 */
package com.ixralia.bmec.android.model.refer;

import java.util.List;

public class OrderRequest {
    private int addressId;
    private int redPkgId; //使用的红包
    private String payMethod;
    private boolean usePoints; //是否使用积分
    private List<OrderRequestItem> orders;
    private OrderRequestInvoice invoice;
    private int orderFrom; //来源
    /**
     * Initialized before the constructor body runs, so every instance starts with "Android" even
     * though the constructor does not mention it.
     */
    private String client = "Android";

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    /**
     * Setting addressId to 0 matches the int default. redPkgId stays 0, usePoints false, and
     * payMethod, orders and invoice null.
     */
    public OrderRequest() {
        this.addressId = 0;
        this.orderFrom = 2;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public int getRedPkgId() {
        return redPkgId;
    }

    public void setRedPkgId(int redPkgId) {
        this.redPkgId = redPkgId;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public boolean isUsePoints() {
        return usePoints;
    }

    public void setUsePoints(boolean usePoints) {
        this.usePoints = usePoints;
    }

    public List<OrderRequestItem> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderRequestItem> orders) {
        this.orders = orders;
    }

    public OrderRequestInvoice getInvoice() {
        return invoice;
    }

    public void setInvoice(OrderRequestInvoice invoice) {
        this.invoice = invoice;
    }

    public int getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(int orderFrom) {
        this.orderFrom = orderFrom;
    }

    /**
     * Leaves out client, so this text never shows it. Orders and invoice print through their own
     * toString; OrderRequestInvoice does not override toString, so it prints as its class name and
     * hash.
     */
    @Override
    public String toString() {
        return "OrderRequest{" +
                "addressId=" + addressId +
                ", redPkgId=" + redPkgId +
                ", payMethod='" + payMethod + '\'' +
                ", usePoints=" + usePoints +
                ", orders=" + orders +
                ", invoice=" + invoice +
                ", orderFrom=" + orderFrom +
                '}';
    }
}
