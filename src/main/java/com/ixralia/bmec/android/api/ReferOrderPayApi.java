/*
 * Submits an order to the "ShopCar" host's /order/submitOrder.json path, with the stored session
 * attached and the whole OrderRequest serialized to JSON as the body. parseJson pulls the paySn
 * out of the reply's data object and keeps it for getPaySn.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.refer.OrderRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferOrderPayApi extends BaseUICallbackApi implements IParseJson {
    private OrderRequest postOrderRequest;
    private Context mContext;
    private String mPaySn;

    public ReferOrderPayApi(Context context,OrderRequest orderRequest) {
        super(context);
        mContext=context;
        this.postOrderRequest =orderRequest;
    }

    @Override
    public void parseJson(String resultJson) {
        try{
            // Expects a reply shaped like {"data":{"paySn":"..."}}. A missing data or paySn key
            // throws JSONException, which is printed and leaves mPaySn at its earlier value.
            JSONObject jsonObject=new JSONObject(resultJson);
            JSONObject data= (JSONObject) jsonObject.get("data");
            mPaySn=data.getString("paySn");
        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("ShopCar") +"/order/submitOrder.json";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String getPostRequestBody() {
        return baseGson.toJson(postOrderRequest);
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    /**
     * Null until a parse has found a paySn.
     */
    public String getPaySn() {
        return mPaySn;
    }
}
