/*
 * Holds one String data value on top of SYSModel, which is null until assigned.
 */
package com.ixralia.bmec.android.model;

public class ChannelMmHomeImgMoudle extends SYSModel {
    private String data;

    public String getData() {
        return data;
    }
}
