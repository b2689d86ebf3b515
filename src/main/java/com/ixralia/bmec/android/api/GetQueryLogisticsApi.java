/*
 * Queries logistics for one order from the "Order" host using the stored session, and parses the
 * reply into a QueryLogisticsModel. The order id is sent twice, in the URL query and in the
 * parameter map, so both must carry the same value.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.QueryLogisticsModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 物流API
 */
public class GetQueryLogisticsApi extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private QueryLogisticsModel model;
    private int mOrderId;

    public GetQueryLogisticsApi(Context context, int orderId) {
        super(context);
        mContext = context;
        mOrderId = orderId;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("Order") + "/orderManager/queryLogistics" + "?orderId=" + mOrderId;
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> parms = new HashMap<>();
        // Concatenating with "" turns the int into its decimal text; for example, 1024 becomes
        // "1024".
        parms.put("orderId", "" + mOrderId);
        return parms;
    }

    @Override
    public String setSessionId() {
        // The session is read from Preference through the context kept in mContext.
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String json) {
        model = baseGson.fromJson(json, QueryLogisticsModel.class);
    }

    public QueryLogisticsModel getModel() {
        return model;
    }
}
