/*
 * Wraps a list of OrderRequestItem entries and nothing else. The list is null until set and is
 * stored and returned by reference.
 */
package com.ixralia.bmec.android.model.refer;

import java.util.List;

public class OrderCouponRequest {
    private List<OrderRequestItem> orders;

    public List<OrderRequestItem> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderRequestItem> orders) {
        this.orders = orders;
    }
}
