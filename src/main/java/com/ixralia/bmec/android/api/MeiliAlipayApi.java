/*
 * Requests payment data for an order from the alipay appPay endpoint and parses it into a
 * MeiliAliMoudle. Both the order serial and the session id are passed in by the caller and written
 * into the URL path. setSessionId returns null instead of reading Preference.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.MeiliAliMoudle;

import java.util.Map;

public class MeiliAlipayApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private String orderSn;
    private String sessionId;
    private MeiliAliMoudle meiliAliMoudle;

    public MeiliAlipayApi(Context context, String orderSn, String sessionId) {
        super(context);
        mContext = context;
        this.orderSn = orderSn;
        this.sessionId = sessionId;
    }

    @Override
    public void parseJson(String jsonStr) {
        meiliAliMoudle = baseGson.fromJson(jsonStr, MeiliAliMoudle.class);
    }

    @Override
    public String getUrl() {
        // The path segments are appended without encoding. Order "S1" and session "abc" give the
        // MeiLiKa base plus "/alipay/appPay/S1/abc".
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/alipay/appPay/" + orderSn + "/" + sessionId;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // The session travels in the URL path instead of through this method, which returns null.
        return null;
    }

    public MeiliAliMoudle getMeiliAliMoudle() {
        return meiliAliMoudle;
    }
}
