/*
 * Submits a refund edit to the "Order" service as a JSON body serialized from a TuiReguest rather
 * than as form fields, and getParam returns null. When the reply arrives, parseJson stores its
 * top-level "data" string, which getSn returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.refer.TuiReguest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferEditTuiKuanApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private TuiReguest tuiReguest;
    private String mSn;

    public ReferEditTuiKuanApi(final Context context, TuiReguest tuiReguest) {
        super(context);
        this.mContext = context;
        this.tuiReguest = tuiReguest;

        }

    @Override

    public void parseJson(String response) {
        try {
            // A reply that is not a JSON object or lacks a "data" key is caught and printed, and
            // getSn then returns null or the value from an earlier parse.
            mSn = new JSONObject(response).getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("Order") + "/refund/edit";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String getPostRequestBody() {
        // Serializes the stored request object with the shared Gson each time this is called, so
        // any changes made to it after construction are included.
        return baseGson.toJson(tuiReguest);
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public String getSn() {
        return mSn;
    }
}
