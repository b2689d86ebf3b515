/*
 * Prepares the order-settlement data, either for a set of cart entries or for the direct purchase
 * of one goods item. The constructor used decides which query string getUrl builds on the
 * "ShopCar" base. The stored session is sent, and parseJson fills a CartSettlementModel for
 * getCartSettlementModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.CartSettlementModel;

import java.util.Map;

public class GetFillOrderApi extends BaseUICallbackApi implements IParseJson {

    private CartSettlementModel cartSettlementModel;

    //为多种商品设计的网络请求
    public GetFillOrderApi(Context context, Integer... cartIds) {
        super(context);
        // The varargs array is kept as passed. Calling with no ids gives an empty array, which
        // getUrl treats as a direct purchase with goodsId and goodsNum both 0.
        mCartIds = cartIds;
    }

    private Integer[] mCartIds;
    private int mNum;
    private int mGoods;

    //为立即购买设计的网络请求
    public GetFillOrderApi(Context context, int goodsId, int goodsNum) {
        super(context);
        this.mGoods = goodsId;
        this.mNum = goodsNum;
    }


    @Override
    public String getUrl() {
        String url = null;
        // A null or empty cart list selects the direct-purchase form: goodsId 5 with goodsNum 2
        // gives "...cartSettlement.json?goodsId=5&goodsNum=2".
        if (mCartIds == null || mCartIds.length == 0) {//立即购买
            url = BaseAppSet.getHttpMap().get("ShopCar") + "/settlement/cartSettlement.json?goodsId=" + mGoods + "&goodsNum=" + mNum;
        } else {
            // Gson writes the cart ids as a JSON array, so ids 3 and 8 give "cartIds=[3,8]", which
            // is put into the URL unchanged.
            url = BaseAppSet.getHttpMap().get("ShopCar") + "/settlement/cartSettlement.json?cartIds=" + baseGson.toJson(mCartIds);
        }
        return url;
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
    public void parseJson(String json) {
        cartSettlementModel = baseGson.fromJson(json, CartSettlementModel.class);
    }

    public CartSettlementModel getCartSettlementModel() {
        return cartSettlementModel;
    }
}
