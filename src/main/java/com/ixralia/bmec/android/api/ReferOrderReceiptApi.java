/*
 * Sends an order id to the "Order" host's /orderManager/receipt path with the session read from
 * Preference.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class ReferOrderReceiptApi extends BaseUICallbackApi implements IParseJson {
    private int mOrderId;
    private Context mContext;

    public ReferOrderReceiptApi(Context context,int orderId) {
        super(context);
        mContext=context;
        this.mOrderId = orderId;
    }

    @Override
    public void parseJson(String resultJson) {

    }

    @Override
    public String getUrl() {
        // The id appears in the query string and again in getParam, so id 42 yields
        // ".../receipt?orderId=42" plus a parameter orderId="42".
        return BaseAppSet.getHttpMap().get("Order") +"/orderManager/receipt?orderId="+mOrderId;
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> parms = new HashMap<>();
        // Concatenating with "" turns the int into its decimal text, so -5 becomes "-5".
        parms.put("orderId", mOrderId + "");
        return parms;
    }


    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }


}
