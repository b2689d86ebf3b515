/*
 * Asks the cart settlement service which red packets can be used for an order. It posts the given
 * OrderRedRequest as JSON with the stored session. The reply is parsed into a FillOrderRedModel
 * returned by getModel, which is null before the first parse. getParam returns null because the
 * order data is in the body.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.FillOrderRedModel;
import com.ixralia.bmec.android.model.refer.OrderRedRequest;

import java.util.Map;

public class GetUsefulRedPkgListApi extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private FillOrderRedModel model;
    private OrderRedRequest postOrderRequest;

    public GetUsefulRedPkgListApi(Context context, OrderRedRequest mOrderRequestItem){
        super(context);
        mContext = context;
        postOrderRequest = mOrderRequestItem;
    }


    @Override
    public String getUrl() {
        String url = BaseAppSet.getHttpMap().get("ShopCar") + "/settlement/getUsefulRedPkgList.json";
        return url;
    }

    @Override
    public String getPostRequestBody() {
        // Gson turns the held request into the body when it is asked for, so the body reflects the
        // object's state at send time.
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
        // Each parse overwrites the previous model. A literal null reply leaves the model null.
        model = baseGson.fromJson(jsonStr, FillOrderRedModel.class);
    }

    public FillOrderRedModel getModel() {
        return model;
    }
}
