/*
 * Fetches the signed-in member's points balance from the integral service. It sends no parameters
 * and attaches the stored session. The reply is parsed into an MMShpPointsMoudle, which
 * getPointsMoudle returns and which is null before the first parse.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.MMShpPointsMoudle;

import java.util.Map;

public class MMShopPointsApi extends BaseUICallbackApi implements IParseJson {

    /**
     * This field hides the inherited mContext. The constructor sets it to the same context, and
     * setSessionId reads this copy.
     */
    private Context mContext;
    private MMShpPointsMoudle pointsMoudle;


    public MMShopPointsApi(Context context) {
        super(context);
        mContext = context;

    }


    @Override
    public void parseJson(String jsonStr) {
        // A fresh object replaces any earlier result on each parse.
        pointsMoudle = baseGson.fromJson(jsonStr, MMShpPointsMoudle.class);

    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/Integral/getErpIntegral";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public MMShpPointsMoudle getPointsMoudle() {
        return pointsMoudle;
    }
}
