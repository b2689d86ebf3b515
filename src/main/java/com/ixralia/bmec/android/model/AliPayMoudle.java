/*
 * Response whose data field is a plain string and not an object.
 */
package com.ixralia.bmec.android.model;

/**
 * 支付宝支付串
 */
public class AliPayMoudle extends SYSModel {
    private String data;

    public String getData() {
        return data;
    }
}
