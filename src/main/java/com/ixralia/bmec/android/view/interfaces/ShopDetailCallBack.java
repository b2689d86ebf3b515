/*
 * Declares shop-page callbacks. The outer method delivers a ShopDetailModel. Nested single-method
 * interfaces deliver product lists and coupon data.
 */
package com.ixralia.bmec.android.view.interfaces;

import com.ixralia.bmec.android.model.CouponModel;
import com.ixralia.bmec.android.model.ReceiveCouponModel;
import com.ixralia.bmec.android.model.ShopDetailModel;
import com.ixralia.bmec.android.model.ShopHomeModel;

public interface ShopDetailCallBack {
    void getShopDetail(ShopDetailModel shopDetail);

    interface ShopHomeCallBack {
        /**
         * Home, new and all product lists all use ShopHomeModel. Only the receiving method tells
         * them apart.
         */
        void getHomeList(ShopHomeModel shopHome);
    }

    interface ShopNewListCallBack {
        void getShopNewList(ShopHomeModel shopNew);
    }

    interface ShopAllListCallBack {
        void getShopAllList(ShopHomeModel shopAll);
    }

    interface ShopCouponCallBack {
        /**
         * Coupon listing returns a CouponModel, while receiving a coupon returns a
         * ReceiveCouponModel.
         */
        void getShopCoupon(CouponModel shopCoupon);
    }

    interface ReceiveShopCouponCallBack {
        void receiveShopCoupon(ReceiveCouponModel shopCoupon);
    }
}
