/*
 * Holds one int data value on top of SYSModel; it reads 0 until set from outside.
 */
package com.ixralia.bmec.android.model;

public class BeiYinMeiPointMoudle extends SYSModel {
    private int data;

    public int getData() {
        return data;
    }
}
