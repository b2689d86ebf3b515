/*
 * Wraps a list of ShopCarItemModel entries in a SYSModel subclass. The list is null until setData
 * runs, and getData returns the same reference that was set.
 */
package com.ixralia.bmec.android.model;

import java.util.List;

public class ShopCarModel extends SYSModel{

    private List<ShopCarItemModel> data;

    public List<ShopCarItemModel> getData() {
        return data;
    }

    public void setData(List<ShopCarItemModel> data) {
        this.data = data;
    }
}
