/*
 * Asks the cart settlement service which coupons can be used for an order. It posts the given
 * OrderCouponRequest as a JSON body with the stored session. The reply is parsed into a
 * FillOrderCouponModel, which getModel returns, or null before any parse. getParam returns null
 * because everything is carried in the body.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.FillOrderCouponModel;
import com.ixralia.bmec.android.model.refer.OrderCouponRequest;

import java.util.Map;

public class GetUsefulCouponListApi extends BaseUICallbackApi implements IParseJson {
    /**
     * These three fields are never assigned here. The coupon query depends only on
     * postOrderCouponRequest.
     */
    private Integer[] mCartIds;
    private int mGoodsId;
    private int mGoodsNum;
    private Context mContext;
    private FillOrderCouponModel model;
    private OrderCouponRequest postOrderCouponRequest;

    public GetUsefulCouponListApi(Context context, OrderCouponRequest mOrderCouponRequestItem){
        super(context);
        mContext = context;
        postOrderCouponRequest = mOrderCouponRequestItem;
    }

    @Override
    public String getUrl() {
        // This is built on each call from the "ShopCar" entry, so the base address is read fresh
        // every time.
        String url = BaseAppSet.getHttpMap().get("ShopCar") + "/settlement/getUsefulCouponList.json";
        return url;
    }

    @Override
    public String getPostRequestBody() {
        // Serialization happens when the body is requested. Edits to the request object made after
        // construction are therefore sent.
        return baseGson.toJson(postOrderCouponRequest);
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String jsonStr) {
        model = baseGson.fromJson(jsonStr, FillOrderCouponModel.class);
    }

    public FillOrderCouponModel getModel() {
        return model;
    }
}
