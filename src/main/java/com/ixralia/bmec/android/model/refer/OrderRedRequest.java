/*
 * Pairs an address id with a list of OrderRequestItem entries. With no constructor, addressId
 * reads 0 and the list null until their setters run, and the list is kept by reference.
 */
package com.ixralia.bmec.android.model.refer;

import java.util.List;

public class OrderRedRequest {
    private int addressId;
    private List<OrderRequestItem> orders;

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public List<OrderRequestItem> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderRequestItem> orders) {
        this.orders = orders;
    }
}
