/*
 * Builds a password login request for the "UserVip" host. The constructor takes the login name and
 * password as the first two varargs, and getParam sends them with a fixed ver of 1. parseJson
 * turns the reply into a LoginModel that getLoginModel then returns. No session id is sent.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

public class ReferLoginApi extends BaseUICallbackApi implements IParseJson {

    private String username, password;
    private Context mContext;
    private LoginModel loginModel;


    /**
     * Expects at least two strings, login name then password; fewer throws
     * ArrayIndexOutOfBoundsException, and any extra strings are ignored.
     */
    public ReferLoginApi(Context context, String... strings) {
        super(context);
        mContext = context;
        username = strings[0];
        password = strings[1];
    }


    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/login";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<>();
        params.put("loginName", username);// 账户
        params.put("password", password);// 密码
        params.put("ver", "1");
        return params;
    }


    @Override
    public String setSessionId() {
        return "";
    }

    @Override
    public void parseJson(String resultJson) {
        loginModel = baseGson.fromJson(resultJson, LoginModel.class);
    }

    /**
     * Returns null until parseJson has stored a parsed reply.
     */
    public LoginModel getLoginModel() {
        return loginModel;
    }
}
