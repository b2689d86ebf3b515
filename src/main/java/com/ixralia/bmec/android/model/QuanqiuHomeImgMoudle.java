/*
 * Wraps a response whose data is a single header-image address string.
 */
package com.ixralia.bmec.android.model;

/**
 * 全球购首页头图地址
 */
public class QuanqiuHomeImgMoudle extends SYSModel {

    private String data;

    public String getData() {
        return data;
    }
}
