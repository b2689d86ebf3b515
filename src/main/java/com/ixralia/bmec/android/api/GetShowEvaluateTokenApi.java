/*
 * Requests a token from the order service and keeps the string found under the reply's "data" key.
 * getParam returns null, so only the URL and the stored session describe the request. getRebToken
 * returns null until a reply with a string "data" field has been parsed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShowEvaluateTokenApi extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private String rebToken;
    public GetShowEvaluateTokenApi(Context context){
        super(context);
        mContext = context;
    }
    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("OrderAction") + "/token/reptoken";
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
    public void parseJson(String jsonStr) {
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // JSONObject.getString throws JSONException when "data" is absent or cannot be read as
            // a string. Malformed JSON also throws.
            rebToken = jsonObject.getString("data");
        }catch (JSONException e){
            // The exception is only printed. rebToken keeps its earlier value, which is null on a
            // fresh instance, so callers must check for null.
            e.printStackTrace();
        }
    }

    public String getRebToken() {
        return rebToken;
    }
}
