/*
 * Submits logistics information to the "Order" host's /refund/saveLogistInfo path, with the
 * session read from Preference. The whole LogistInfoRequest is serialized to JSON with baseGson as
 * the body. getParam returns null, so no form parameters go with it.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.refer.LogistInfoRequest;

import java.util.Map;

public class ReferLogistInfoApi extends BaseUICallbackApi implements IParseJson {
    private LogistInfoRequest infoRequest;
    private Context mContext;

    public ReferLogistInfoApi(Context context, LogistInfoRequest logistInfoRequest) {
        super(context);
        this.mContext=context;
        this.infoRequest =logistInfoRequest;
    }

    @Override
    public void parseJson(String resultJson) {


    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("Order") +"/refund/saveLogistInfo";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String getPostRequestBody() {
        // The whole request object is serialized here, unlike the evaluation call, which sends
        // only its data part.
        return baseGson.toJson(infoRequest);
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
}
