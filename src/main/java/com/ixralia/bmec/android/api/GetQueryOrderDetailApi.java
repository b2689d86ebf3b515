/*
 * Loads one order's details from the "Order" host with the user session and parses them into a
 * QueryOrderDetailModel. The order id goes both into the URL query and into the parameter map, so
 * changing one without the other makes them disagree.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.QueryOrderDetailModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情的网络请求
 */

public class GetQueryOrderDetailApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private QueryOrderDetailModel model;
    private int mOrderId;

    /**
     * The int id is stored as given with no range check, so an id of 0 or a negative id is sent
     * unchanged.
     */
    public GetQueryOrderDetailApi(Context context, int orderId) {
        super(context);
        mContext = context;
        mOrderId = orderId;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("Order") + "/orderManager/queryOrderDetail.json" + "?orderId=" + mOrderId;
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> parms = new HashMap<>();
        parms.put("orderId", "" + mOrderId);
        return parms;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String json) {
        model = baseGson.fromJson(json, QueryOrderDetailModel.class);
    }

    public QueryOrderDetailModel getModel() {
        return model;
    }
}
