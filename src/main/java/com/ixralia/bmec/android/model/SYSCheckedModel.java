/*
 * A mutable key with a selected flag. The flag starts false and changes only through setSelected.
 */
package com.ixralia.bmec.android.model;

/**
 * 可勾选的选项（订单筛选按钮）
 */
public class SYSCheckedModel {

    private String key;
    private boolean selected;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
