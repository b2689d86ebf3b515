/*
 * Resets a member password on the "UserVip" host's /member/reset_pwd path, with an empty session
 * id. The mobile number, new password and verification-code token are sent with ver=1. parseJson
 * only reads the reply's data key and stores nothing.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ReferResetPwdApi extends BaseUICallbackApi implements IParseJson {

    private String memberMobile, memberPasswd, verifyCodeToken;
    private Context mContext;


    /**
     * Requires at least three strings, in the order mobile, new password, verifyCodeToken; fewer
     * throws ArrayIndexOutOfBoundsException.
     */
    public ReferResetPwdApi(Context context, String... strings) {
        super(context);
        mContext = context;
        this.memberMobile = strings[0];
        this.memberPasswd = strings[1];
        this.verifyCodeToken = strings[2];
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/reset_pwd";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> headers = new HashMap<>();
        headers.put("memberMobile", memberMobile);// 用户账号(手机号)
        headers.put("memberPasswd", memberPasswd);  // 新密码
        // The token is sent under the name verifyCodeToken, not the verifyCode name used by login
        // and registration.
        headers.put("verifyCodeToken", verifyCodeToken);
        headers.put("ver", "1");
        return headers;
    }

    @Override
    public String setSessionId() {
        return "";
    }

    @Override
    public void parseJson(String resultJson) {
        try {

            JSONObject jsonObject = new JSONObject(resultJson);
            // A reply without a data key throws JSONException, which is caught and printed.
            jsonObject.getString("data");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
