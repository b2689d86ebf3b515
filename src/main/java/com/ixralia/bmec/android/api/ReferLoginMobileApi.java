/*
 * Builds a login request from a phone number and verification code for the "UserVip" host, with no
 * session id attached, and parses the reply into a LoginModel that getLoginModel returns. The
 * switch-user token is sent only when it is not an empty string.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

public class ReferLoginMobileApi extends BaseUICallbackApi implements IParseJson {

    private String mMemberMobile,mVerifyCode,cacheUserToken;
    private Context mContext;

    /**
     * Null until parseJson has stored a parsed reply; each parse replaces the previous model.
     */
    public LoginModel getLoginModel() {
        return loginModel;
    }

    private LoginModel loginModel;


    /*memberMobile: 用户账号(手机号)
      verifyCode: 验证码
      cacheUserToken: 切换用户标识，为空时不传*/
    public ReferLoginMobileApi(Context context,String memberMobile,String verifyCode,String cacheUserToken) {
        super(context);
        mContext=context;
        this.mMemberMobile = memberMobile;
        this.mVerifyCode = verifyCode;
        this.cacheUserToken = cacheUserToken;
    }


    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") +"/member/phone_login";
    }


    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<>();
        params.put("memberMobile", mMemberMobile);
        params.put("verifyCode", mVerifyCode);
        // equals is called on the token itself, so it must be non-null. An empty string leaves the
        // cacheUserToken key out of the map, while any other value, such as "t1", is sent as
        // cacheUserToken=t1.
        if (!cacheUserToken.equals("")){
            params.put("cacheUserToken", cacheUserToken);
        }
        return params;
    }

    @Override
    public String setSessionId() {
        // Sends an empty session id instead of the stored session.
        return "";
    }

    @Override
    public void parseJson(String resultJson) {
        loginModel = baseGson.fromJson(resultJson, LoginModel.class);
    }
}
