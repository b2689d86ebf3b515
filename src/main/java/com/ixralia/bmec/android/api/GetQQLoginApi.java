/*
 * Builds a QQ login request with the access token and openid as URL path segments, no body
 * parameters and an empty session id. The reply is parsed into a LoginWeiXinOrQQModel, which
 * getModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.LoginWeiXinOrQQModel;

import java.util.Map;

public class GetQQLoginApi extends BaseUICallbackApi implements IParseJson {
    private String accessToken;
    private String openid;
    private LoginWeiXinOrQQModel model;

    /**
     * args must hold at least two values, the token first and the openid second; fewer values
     * throw ArrayIndexOutOfBoundsException.
     */
    public GetQQLoginApi(Context context, String... args) {
        super(context);
        accessToken = args[0];
        openid = args[1];
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/qq_app_login/" + accessToken +"/" + openid;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return "";
    }


    @Override
    public void parseJson(String json) {
        model = baseGson.fromJson(json, LoginWeiXinOrQQModel.class);
    }

    public LoginWeiXinOrQQModel getModel() {
        return model;
    }

}
