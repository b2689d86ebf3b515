/*
 * Floor item for a multi-type adapter list: getItemType returns the stored floor type, so that int
 * selects each row's view type.
 */
package com.ixralia.bmec.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BabyShopFloorMoudle implements MultiItemEntity {

    private int FloorType;

    public int getFloorType() {
        return FloorType;
    }

    public void setFloorType(int floorType) {
        FloorType = floorType;
    }

    @Override
    public int getItemType() {
        return getFloorType();
    }

}
