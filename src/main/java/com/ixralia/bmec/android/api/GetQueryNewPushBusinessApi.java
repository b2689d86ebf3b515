/*
 * Asks the "newBase" host for new push business messages with no parameters, and parses the reply
 * into a MsgModel that getModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.MsgModel;

import java.util.Map;

public class GetQueryNewPushBusinessApi extends BaseUICallbackApi implements IParseJson {

    private MsgModel model;

    public GetQueryNewPushBusinessApi(Context context) {
        super(context);
    }

    @Override
    public void parseJson(String json) {
        model = baseGson.fromJson(json, MsgModel.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("newBase") + "/fare/queryNewPushBusiness";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // mContext is not declared in this class, so it is the inherited field, and the session is
        // read through it.
        return Preference.getSession(mContext);
    }

    /**
     * Returns null until parseJson has run.
     */
    public MsgModel getModel() {
        return model;
    }
}
