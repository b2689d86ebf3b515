/*
 * Submits payment for an order by posting the given OrderSummaryRequest as a JSON body to the cart
 * service's submitPay endpoint with the stored session. getParam returns null because the data
 * travels in the body.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.refer.OrderSummaryRequest;

import java.util.Map;

public class GetSubmitPayApi  extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private OrderSummaryRequest mOrderSummaryRequest;
    public GetSubmitPayApi(Context context, OrderSummaryRequest orderSummaryRequest){
        super(context);
        mContext = context;
        // Only the reference is kept, so fields changed on the request after construction still
        // appear in the body.
        mOrderSummaryRequest = orderSummaryRequest;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("ShopCar") + "/pay/submitPay.json";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String getPostRequestBody() {
        // Gson serializes the request at the moment the body is asked for, not when the object is
        // built.
        return baseGson.toJson(mOrderSummaryRequest);
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String jsonStr) {
    }
}
