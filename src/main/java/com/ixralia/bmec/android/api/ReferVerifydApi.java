/*
 * Sends type, mobile and verifyCode to the UserVip server's verify_code endpoint together with the
 * stored session. parseJson keeps the reply's "data" string, which verifyCodeToken() then returns.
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

/**
 * 校验短信验证码，type 与发送验证码时相同；返回的 "data" 即 verifyCodeToken
 */
public class ReferVerifydApi extends BaseUICallbackApi implements IParseJson {
    /**
     * Passed on unchanged as the type, mobile and verifyCode parameters; a null value goes into
     * the HashMap as null.
     */
    private String mType, mPhone, mCode;
    private Context mContext;
    private String verifyCodeToken;

    public ReferVerifydApi(Context context, String type, String phone, String code) {
        super(context);
        mContext = context;
        mType = type;
        mPhone = phone;
        mCode = code;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/verify_code";
    }

    @Override
    public Map<String, String> getParam() {
        // A new map is built on every call, so a caller that changes the returned map does not
        // affect later requests.
        Map<String, String> params = new HashMap<>();
        params.put("type", mType);
        params.put("mobile", mPhone);
        params.put("verifyCode", mCode);
        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String response) {
        try {
            // If "data" is missing, JSONException is printed and verifyCodeToken keeps its earlier
            // value.
            verifyCodeToken = new JSONObject(response).getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null until a reply containing "data" has been parsed.
     */
    public String verifyCodeToken() {
        return verifyCodeToken;
    }
}
