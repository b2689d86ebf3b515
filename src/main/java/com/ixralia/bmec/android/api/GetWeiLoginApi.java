/*
 * Logs in through the member service with an access token and an openid taken from the
 * constructor's variable arguments. Both values are placed in the URL path. No parameters are
 * sent, and setSessionId supplies an empty string. The reply becomes a LoginWeiXinOrQQModel, which
 * getModel returns after parseJson.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.LoginWeiXinOrQQModel;

import java.util.Map;

public class GetWeiLoginApi extends BaseUICallbackApi implements IParseJson {
    private LoginWeiXinOrQQModel model;


private String  accessToken,openid;
    /**
     * At least two strings are required, or indexing throws ArrayIndexOutOfBoundsException. The
     * first is the access token and the second the openid, and any further strings are ignored.
     */
    public GetWeiLoginApi(Context para, String...strings) {
        super(para);
         accessToken=strings[0];
         openid=strings[1];
    }

    @Override
    public String getUrl() {
        // The values are joined without encoding. Tokens "t" and "o" give the UserVip base plus
        // "/member/wechat_app_login/t/o".
        return BaseAppSet.getHttpMap().get("UserVip") +"/member/wechat_app_login/"+accessToken+"/"+openid;

    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // This returns an empty string rather than the stored session. At this point the user has
        // not yet logged in through this request.
        return "";
    }

    @Override
    public void parseJson(String jsonStr) {
        model = baseGson.fromJson(jsonStr, LoginWeiXinOrQQModel.class);
    }

    public LoginWeiXinOrQQModel getModel() {
        return model;
    }
}
