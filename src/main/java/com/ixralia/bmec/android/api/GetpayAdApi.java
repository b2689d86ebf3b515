/*
 * Loads the advertisement configured for the payment position from the "home" service, sending no
 * parameters and the stored session. The JSON reply is parsed into a PayAdModel, which getModel
 * returns and which is null until a reply is parsed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.PayAdModel;

import java.util.Map;

public class GetpayAdApi extends BaseUICallbackApi implements IParseJson {
    private PayAdModel model;
    public GetpayAdApi(Context context) {
        super(context);
    }

    @Override
    public void parseJson(String jsonStr) {
        // Each reply replaces the model held by this instance.
        model = baseGson.fromJson(jsonStr, PayAdModel.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("home") + "/ad/position/pay";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // The session is read through the inherited mContext at the moment the request asks for
        // it.
        return Preference.getSession(mContext);
    }

    public PayAdModel getModel() {
        return model;
    }
}
