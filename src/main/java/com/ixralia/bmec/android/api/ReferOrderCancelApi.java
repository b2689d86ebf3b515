/*
 * Cancels an order identified by its paySn. The paySn goes into the query string of the "Order"
 * host's /order/cancel path, getParam returns null, and the session from Preference is attached.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

public class ReferOrderCancelApi extends BaseUICallbackApi implements IParseJson {
    private String mPaySn;
    private Context mContext;

    public ReferOrderCancelApi(Context context, String paySn) {
        super(context);
        mContext=context;
        this.mPaySn = paySn;
    }

    @Override
    public void parseJson(String resultJson) {


    }

    @Override
    public String getUrl() {
        // A paySn of "P1" gives ".../order/cancel?paySn=P1"; the value is appended exactly as
        // passed.
        return BaseAppSet.getHttpMap().get("Order") +"/order/cancel?paySn="+mPaySn;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

}
