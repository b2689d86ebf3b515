/*
 * Sends an SMS code request to the "UserVip" host, passing the code type and mobile number as
 * parameters along with the current session. The response is not parsed, so this class keeps no
 * result.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

/**
 * 短信验证码的网络请求
 */

public class GetRegOrGetCodeApi extends BaseUICallbackApi implements IParseJson {

    private String mType = "";
    private Context mContext;
    private String mPhone = "";


    /**
     * With this constructor mPhone keeps its empty default, so mobile is sent as "".
     */
    public GetRegOrGetCodeApi(Context context, String messagewhat) {
        super(context);
        mContext = context;
        mType = messagewhat;
    }

    public GetRegOrGetCodeApi(Context context, String messagewhat, String phone) {
        super(context);
        mContext = context;
        mType = messagewhat;
        mPhone = phone;

    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/sms/";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> body = new HashMap<>();

        // The map always contains both type and mobile.
        body.put("type", mType);
        body.put("mobile", mPhone);

        return body;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String json) {
        //验证码校验不用解析数据
    }

}
