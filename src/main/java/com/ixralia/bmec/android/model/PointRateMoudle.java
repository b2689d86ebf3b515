/*
 * Carries one int in data, which is 0 when the response omits it.
 */
package com.ixralia.bmec.android.model;

/**
 * 积分转换比例
 */
public class PointRateMoudle extends SYSModel {

    private int data;

    public int getData() {
        return data;
    }
}
