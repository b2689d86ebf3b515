/*
 * Calls the CouponsOrRed service's /coupon/receiveCouponNewUser endpoint with a session id
 * supplied by the caller. The reply is not mapped to a model: org.json reads only the string under
 * its top-level "data" key, and getPackageUrl returns that string.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBigPackageApi extends BaseUICallbackApi implements IParseJson{

    private Context mContext;
    private String mSessionId;
    /**
     * constructor
     * @param context
     */
    public GetBigPackageApi(Context context, String sessionId) {
        super(context);
        this.mContext = context;
        // setSessionId returns this value unchanged, so preferences are not consulted for this
        // request.
        this.mSessionId = sessionId;
    }

    /**
     * 根据网络返回Json进行解析
     *
     * @param resultJson
     */
    @Override
    public void parseJson(String resultJson) {

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(resultJson);
            // If the reply is not valid JSON or lacks a "data" key, the JSONException is caught
            // and printed, and packageUrl keeps its earlier value, which is null on a first call.
            // A non-string "data" value is converted to its string form by getString.
            packageUrl = jsonObject.getString("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 定义Api获取路径
     *
     * @return
     */
    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("CouponsOrRed") + "/coupon/receiveCouponNewUser";
    }

    /**
     * 定义Api请求参数
     *
     * @return
     */
    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return mSessionId;
    }

    private  String packageUrl;

    public  String getPackageUrl() {
        return packageUrl;
    }
}
