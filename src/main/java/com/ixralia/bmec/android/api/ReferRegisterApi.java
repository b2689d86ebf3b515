/*
 * Registers a member from a mobile number, verification code and switch-user token. These are
 * posted with ver=1 to the "UserVip" host's /member/register path without a session id. The reply
 * is parsed into a LoginModel that getLoginModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

public class ReferRegisterApi extends BaseUICallbackApi implements IParseJson {

    private String memberMobile, verifyCode, cacheUserToken;


    /**
     * Null before parseJson has run.
     */
    public LoginModel getLoginModel() {
        return loginModel;
    }

    private LoginModel loginModel;


    /**
     * Needs at least three strings, in the order mobile, code, cacheUserToken; fewer throws
     * ArrayIndexOutOfBoundsException. The context is passed only to the superclass.
     */
    public ReferRegisterApi(Context context, String... strings) {
        super(context);
        this.memberMobile = strings[0];
        this.verifyCode = strings[1];
        this.cacheUserToken = strings[2];
    }


    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/register";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> headers = new HashMap<>();
        headers.put("memberMobile", memberMobile);// 用户账号(手机号)
        headers.put("verifyCode", verifyCode);  // 验证码
        // Unlike the phone login call, this puts the token even when it is empty.
        headers.put("cacheUserToken", cacheUserToken);
        headers.put("ver", "1");
        return headers;
    }

    @Override
    public String setSessionId() {
        return "";
    }

    @Override
    public void parseJson(String resultJson) {
        loginModel = baseGson.fromJson(resultJson, LoginModel.class);
    }

}
