/*
 * Changes the account password through the "UserVip" service's update_pwd endpoint. It sends the
 * new password, a verification-code token and a type as form fields along with the stored session.
 * parseJson is empty, so the reply is not kept.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class ReferChangeAccountPwdApi extends BaseUICallbackApi implements IParseJson {
    private String mPassword = "";
    private String mVerifyCodeToken = "";
    private String mType = "";
    private Context mContext;

    /**
     * The arguments are stored as given, and a null password or token goes into the HashMap as a
     * null value.
     */
    public ReferChangeAccountPwdApi(Context context, String password, String verifyCodeToken, String type) {
        super(context);

        mContext = context;
        mPassword = password;
        mVerifyCodeToken = verifyCodeToken;
        mType = type;
        mContext = context;
    }

    @Override
    public void parseJson(String response) {
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/update_pwd";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("password", mPassword);
        params.put("verifyCodeToken", mVerifyCodeToken);
        params.put("type", mType);
        // Every request also carries the fixed field ver with the value "1", whatever the
        // constructor arguments are.
        params.put("ver", "1");
        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
}
