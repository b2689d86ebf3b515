/*
 * Requests a payment signature for one order from the "MeiLiKa" service's getAppPaySign endpoint.
 * It sends the order number as the "orderNo" form field along with the stored session. The reply
 * is parsed into a MeiliWXpayMoudle kept on this object, and callers should read it through
 * getMeiliWXpayMoudle only after parseJson has run, since it is null before that.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.MeiliWXpayMoudle;

import java.util.HashMap;
import java.util.Map;

public class MeiliWXpayApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private MeiliWXpayMoudle meiliWXpayMoudle;

    private String orderNo;

    public MeiliWXpayApi(Context context, String orderNo) {
        super(context);
        this.mContext = context;
        this.orderNo = orderNo;
    }

    @Override
    public void parseJson(String response) {
        // This overwrites any earlier result, so reusing the object keeps only the latest
        // response.
        meiliWXpayMoudle = baseGson.fromJson(response, MeiliWXpayMoudle.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/getAppPaySign";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("orderNo", orderNo);
        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public MeiliWXpayMoudle getMeiliWXpayMoudle() {
        return meiliWXpayMoudle;
    }

}
