/*
 * Fetches the member's points history from the "MeiLiKa" base. The session is read from Preference
 * through the context kept here, and no parameters are sent. parseJson stores an IntegeralModel
 * for getIntegeralModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.IntegeralModel;

import java.util.Map;

public class GetIntegralApi extends BaseUICallbackApi implements IParseJson {
    private IntegeralModel integeralModel;

    public GetIntegralApi(Context context) {
        super(context);
        mContext = context;
    }

    private Context mContext;
    @Override
    public String getUrl() {
        // The path has no paging or filter, so a single call returns whatever the server sends for
        // the session's member.
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/Integral/getMemberIntegralHistory";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String json) {
        // Each parsed reply replaces the previous one; getIntegeralModel returns null until the
        // first reply.
        integeralModel = baseGson.fromJson(json,IntegeralModel.class);
    }
public IntegeralModel getIntegeralModel() {
        return integeralModel;
    }
}
