/*
 * Carries a single int in data, which is 0 when the response omits it.
 */
package com.ixralia.bmec.android.model;

public class MMShpPointsMoudle extends SYSModel {
    private int data;

    public int getData() {
        return data;
    }
}
