/*
 * Requests the home page template for a fixed specialId from the "home" host, without parameters
 * or a session id. The Gson result is stored as a QuanqiuHomeMoudle for the getter.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.classify.QuanqiuHomeMoudle;

import java.util.Map;

public class GetQuanqiuHomeApi extends BaseUICallbackApi implements IParseJson {

    private QuanqiuHomeMoudle quanqiuHomeMoudle;
    private Context mContext;

    public GetQuanqiuHomeApi(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void parseJson(String json) {
        quanqiuHomeMoudle = baseGson.fromJson(json, QuanqiuHomeMoudle.class);
    }

    @Override
    public String getUrl() {
        // specialId is fixed in the URL, so the request never differs between instances.
        return BaseAppSet.getHttpMap().get("home") + "/getAppHomePageTemplate?specialId=59";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return null;
    }

    /**
     * Returns null until parseJson has stored a parsed reply.
     */
    public QuanqiuHomeMoudle getQuanqiuHomeMoudle() {
        return quanqiuHomeMoudle;
    }

}
