/*
 * Sends a points value to the integral conversion endpoint as the single parameter integralValue,
 * with the stored session. parseJson keeps nothing from the reply. Callers therefore see only
 * whether the request completed and get no result data from this class.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class IntegralConvertApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private String integralConvert;


    public IntegralConvertApi(Context context, String integralValue) {
        super(context);
        mContext = context;
        // The value is stored as the caller's string and sent unchanged. For example, "500" goes
        // out as integralValue "500", and null goes out as a null map value.
        this.integralConvert = integralValue;
    }

    @Override
    public void parseJson(String jsonStr) {


    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/Integral/integralConvert";
    }

    @Override
    public Map<String, String> getParam() {
        // A new single-entry map is built on each call.
        Map<String, String> parms = new HashMap<>();
        parms.put("integralValue", integralConvert);
        return parms;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
}
