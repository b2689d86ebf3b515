/*
 * Submits a refund request to the "Order" host's /refund/submit path, with the stored session and
 * the TuiReguest serialized to JSON as the body. parseJson keeps the reply's data value as a
 * string, which getSn returns.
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

public class ReferRefundApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private String mSn;


    private TuiReguest tuiReguest;

    public ReferRefundApi(Context context,TuiReguest tuiReguest) {
        super(context);
        mContext=context;
        this.tuiReguest =tuiReguest;
    }

    @Override
    public void parseJson(String resultJson) {
        try {

            JSONObject jsonObject = new JSONObject(resultJson);
            // A reply without a data key throws JSONException, which is printed and leaves mSn at
            // its earlier value.
            mSn = jsonObject.getString("data");

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("Order") +"/refund/submit";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String getPostRequestBody() {
        return baseGson.toJson(tuiReguest);
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }


    /**
     * Holds the data string from the last successful parse, or null before any.
     */
    public String getSn() {
        return mSn;
    }
}
