/*
 * Holds a single String data field, which is null until assigned from outside.
 */
package com.ixralia.bmec.android.model;

/**
 * data 为订单号
 */
public class CardPayMoudle extends SYSModel {
    private String data;

    public String getData() {
        return data;
    }
}
