/*
 * Gets the points conversion rate from the "MeiLiKa" host under the stored session, with no
 * parameters. parseJson maps the reply onto a PointRateMoudle with Gson, and getPointRateMoudle
 * returns it. Before any parse, or when the body is empty, the model is null.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.PointRateMoudle;

import java.util.Map;

public class GetPointsRateApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private PointRateMoudle pointRateMoudle;

    public GetPointsRateApi(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public void parseJson(String result) {

        // Each reply replaces the model from any earlier one on this instance.
        pointRateMoudle = baseGson.fromJson(result, PointRateMoudle.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/Integral/getIntegralConvertRate";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public PointRateMoudle getPointRateMoudle(){
        return pointRateMoudle;
    }
}
