/*
 * Supplies a view type to a multi-type list adapter through getItemType, read from the public
 * isViewType field that callers set directly. The five constants name the values 0, 10, 20, 30 and
 * 40.
 */
package com.ixralia.bmec.android.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItem implements MultiItemEntity {

    public int isViewType;

    public static final int TYPE_Order=0;
    public static final int TYPE_Order1=10;
    public static final int TYPE_Order2=20;
    public static final int TYPE_Order3=30;
    public static final int TYPE_Order4=40;

    /**
     * Each branch assigns the value it has just matched, so isViewType stays unchanged. For
     * example, 20 returns 20, and an unlisted 7 falls through to the final return and yields 7.
     */
    @Override
    public int getItemType() {
        {
            if (isViewType==0)
                return isViewType=TYPE_Order;
            if (isViewType==TYPE_Order1)
                return isViewType = TYPE_Order1;
            if (isViewType==TYPE_Order2)
                return isViewType = TYPE_Order2;
            if (isViewType==TYPE_Order3)
                return isViewType = TYPE_Order3;
            if (isViewType==TYPE_Order4)
                return isViewType = TYPE_Order4;

        }
        return isViewType;
    }
}
