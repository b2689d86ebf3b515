/*
 * Defines cart and checkout callbacks. The outer interface requires five cart methods: list,
 * quantity edit, two removals and a split result. Order filling, payment options, order detail and
 * payment signing are separate nested interfaces. Some pass UI widgets and plain values along with
 * their models.
 */
package com.ixralia.bmec.android.view.interfaces;

import android.widget.TextView;

import com.ixralia.bmec.android.model.AliPayMoudle;
import com.ixralia.bmec.android.model.AppPaySignModel;
import com.ixralia.bmec.android.model.CartSettlementModel;
import com.ixralia.bmec.android.model.FillOrderCouponModel;
import com.ixralia.bmec.android.model.FillOrderIntegralModel;
import com.ixralia.bmec.android.model.FillOrderRedModel;
import com.ixralia.bmec.android.model.OrderSummaryModel;
import com.ixralia.bmec.android.model.QueryLogisticsModel;
import com.ixralia.bmec.android.model.QueryOrderDetailModel;
import com.ixralia.bmec.android.model.ShopCarEditNumModel;
import com.ixralia.bmec.android.model.ShopCarModel;
import com.ixralia.bmec.android.model.ShopCarSeperateModel;

import java.util.Map;

public interface ShopCarCallBack {
    /**
     * Every ShopCarCallBack implementer must provide all five methods down to getSuccessSeperate.
     */
    void getShopCarList(ShopCarModel shopModel);

    /**
     * Receives a ShopCarEditNumModel after a quantity edit.
     */
    void editCartSuccess(ShopCarEditNumModel editNum);

    /**
     * The two removal callbacks both take no arguments and differ only by name.
     */
    void getSuccessRemoveCart();

    void getSuccessRemoveCarts();

    /**
     * Receives a ShopCarSeperateModel.
     */
    void getSuccessSeperate(ShopCarSeperateModel seperateModel);

    interface FillOrderCallBack {
        void getFillOrderProductList(CartSettlementModel fillOrder);
    }

    interface FillInOrderPayCallBack {
        interface UsefulCouponCallBack {
            /**
             * Gets the two TextViews to update directly, along with the coupon model, a map from
             * Integer keys to Double arrays and an int couponType. One implementation can
             * therefore refresh whichever views the caller passes.
             */
            void getUsefulCouponList(TextView tvCouponPrice, TextView tvCouponCount, FillOrderCouponModel couponModel, Map<Integer, Double[]> cartPropertyMap, int couponType);
        }

        /**
         * Integral and red packet results use separate model types. Both methods are required of a
         * FillInOrderPayCallBack implementer.
         */
        void getUsefulIntegral(FillOrderIntegralModel fInterity);

        void getUsefulRedPkgList(FillOrderRedModel fRedPkg);

        /**
         * The order id is passed as a String.
         */
        void getSuccessOrderPay(String orderid);
    }

    interface QueryOrderDetailCallBack {
        /**
         * Detail and logistics results come through one interface, so an implementer must provide
         * both.
         */
        void getSuccessOrderDetail(QueryOrderDetailModel orderDetail);

        void getQueryLogistics(QueryLogisticsModel logistics);
    }

    interface OrderPayCallBack {
        /**
         * Combines a summary model, an argument-less submitPay and two payment-sign methods with
         * different model types.
         */
        void getSummary(OrderSummaryModel orderDetail);

        void submitPay();
        //支付宝
        void getPaySignZhiFuBao(AliPayMoudle paySign);
        //微信
        void getPaySignWeiXin(AppPaySignModel paySign);

    }
}
