/*
 * Requests the points record from the MeiLiKa service path /Integral/getCrmIntegral with no
 * parameter map, sending the session saved in preferences. The reply is parsed by Gson into
 * BeiYinMeiPointMoudle and kept in a field. getBeiYinMeiPointMoudle returns null until parseJson
 * has run.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.BeiYinMeiPointMoudle;

import java.util.Map;

public class BeiYinMeiPointsApi extends BaseUICallbackApi implements IParseJson{

    /**
     * Kept so setSessionId can read the saved session from preferences.
     */
    private Context mContext;

    /**
     * constructor
     * @param context
     */
    public BeiYinMeiPointsApi(Context context) {
        super(context);
        mContext = context;
    }


    BeiYinMeiPointMoudle beiYinMeiPointMoudle;

    /**
     * 根据网络返回Json进行解析
     *
     * @param resultJson
     */
    @Override
    public void parseJson(String resultJson) {

        // Each call replaces the previous result. A reply that Gson cannot map makes Gson throw
        // out of this method.
        beiYinMeiPointMoudle = baseGson.fromJson(resultJson, BeiYinMeiPointMoudle.class);
    }

    /**
     * 定义Api获取路径
     *
     * @return
     */
    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/Integral/getCrmIntegral";
    }

    /**
     * 定义Api请求参数
     *
     * @return
     */
    @Override
    public Map<String, String> getParam() {
        // No parameter map is supplied; the endpoint gets only what the URL and the session carry.
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public BeiYinMeiPointMoudle getBeiYinMeiPointMoudle() {
        return beiYinMeiPointMoudle;
    }
}
