/*
 * Binds a phone number on the "UserVip" service by sending the number, a verification code and a
 * type as form fields with the stored session. parseJson pulls the top-level "data" string out of
 * the reply into verifyCodeToken, which getVerifyCodeToken then returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferBindApi extends BaseUICallbackApi implements IParseJson {
    private String mPhone = "";
    private String mCode = "";
    private String mType = "";
    private Context mContext;
    private String verifyCodeToken;

    /**
     * The values are positional: params[0] is the phone, params[1] the code and params[2] the
     * type. Fewer than three throws ArrayIndexOutOfBoundsException, and on success the
     * empty-string defaults are always overwritten.
     */
    public ReferBindApi(Context context, String... params) {
        super(context);
        this.mContext = context;
        this.mPhone = params[0];
        this.mCode = params[1];
        this.mType = params[2];
    }

    @Override
    public void parseJson(String response) {
        try {
            // If the reply is not a JSON object or has no "data" key, the JSONException is caught
            // and printed. verifyCodeToken then stays unchanged, which means null if no earlier
            // parse succeeded.
            verifyCodeToken = new JSONObject(response).getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/bind_phone/";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("memberMobile", mPhone);
        params.put("verifyCode", mCode);
        params.put("type", mType);
        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public String getVerifyCodeToken() {
        return verifyCodeToken;
    }

}
