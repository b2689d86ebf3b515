/*
 * Gives each floor entry a view type for a multi-type list adapter: getItemType simply returns
 * floorType, which reads 0 until setFloorType is called.
 */
package com.ixralia.bmec.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 根据不同的楼层标志，显示不同的商品类型
 */

public class HomeFloorMoudle implements MultiItemEntity
{
    private int floorType;

    public int getFloorType()
    {
        return floorType;
    }

    public void setFloorType(int floorType)
    {
        this.floorType = floorType;
    }

    @Override
    public int getItemType()
    {
        return getFloorType();
    }
}
