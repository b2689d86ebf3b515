/*
 * Holds one boolean data flag, which stays false until set from outside.
 */
package com.ixralia.bmec.android.model;

/**
 * data 为是否已收藏
 */
public class FavModel extends SYSModel {
    private boolean data;

    public boolean isData() {
        return data;
    }
}
