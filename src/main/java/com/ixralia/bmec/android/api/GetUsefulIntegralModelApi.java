/*
 * Asks the cart settlement summary endpoint about an order. It posts the given OrderRequest as
 * JSON with the stored session. The reply is parsed into a FillOrderIntegralModel, which getModel
 * returns, or null until parseJson has run. getParam returns null because all order data is in the
 * body.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.FillOrderIntegralModel;
import com.ixralia.bmec.android.model.refer.OrderRequest;

import java.util.Map;

public class GetUsefulIntegralModelApi extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private FillOrderIntegralModel model;
    private OrderRequest postOrderRequest;

    public GetUsefulIntegralModelApi(Context context, OrderRequest mOrderRequestItem){
        super(context);
        mContext = context;
        postOrderRequest = mOrderRequestItem;
    }


    @Override
    public String getUrl() {
        // This posts to settlement getSummary.json, not to the pay getSummary.json that
        // GetSummaryApi uses. Both resolve from the same "ShopCar" base.
        String url = BaseAppSet.getHttpMap().get("ShopCar") + "/settlement/getSummary.json";
        return url;
    }

    @Override
    public String getPostRequestBody() {
        // The request reference is serialized at send time, so later changes to it are included.
        return baseGson.toJson(postOrderRequest);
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
        // A new model replaces the old one on each parse.
        model = baseGson.fromJson(jsonStr, FillOrderIntegralModel.class);
    }

    public FillOrderIntegralModel getModel() {
        return model;
    }
}
