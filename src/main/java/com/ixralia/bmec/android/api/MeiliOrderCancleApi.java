/*
 * Asks the "MeiLiKa" service to cancel one card order, identified by the order number passed to
 * the constructor. getUrl, getParam and setSessionId supply the endpoint, the single "orderSn"
 * form field and the stored session. parseJson fills the model that getMeiliOrderCancleMoudle
 * returns, so that getter gives null until a response has been parsed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.MeiliOrderCancleMoudle;

import java.util.HashMap;
import java.util.Map;

public class MeiliOrderCancleApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private MeiliOrderCancleMoudle meiliOrderCancleMoudle;

    private String orderSn;

    public MeiliOrderCancleApi(Context context, String SN) {
        super(context);
        this.mContext = context;
        this.orderSn = SN;
    }

    @Override
    public void parseJson(String response) {
        // Each call replaces the earlier result, so only the latest reply is kept.
        meiliOrderCancleMoudle = baseGson.fromJson(response, MeiliOrderCancleMoudle.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/cancelCardOrder";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderSn", orderSn);
        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public MeiliOrderCancleMoudle getMeiliOrderCancleMoudle() {
        return meiliOrderCancleMoudle;
    }

}
