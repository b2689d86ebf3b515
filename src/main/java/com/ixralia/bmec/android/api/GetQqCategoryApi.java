/*
 * Requests the category template for a fixed channelId from the "home" host, with no parameters
 * and a null session id. The Gson-parsed QqClassifyMoudle is kept for getQqClassifyMoudle.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.QqClassifyMoudle;

import java.util.Map;

public class GetQqCategoryApi extends BaseUICallbackApi implements IParseJson {
    private QqClassifyMoudle qqClassifyMoudle;


    public GetQqCategoryApi(Context context) {
        super(context);
    }

    @Override
    public void parseJson(String json) {
        qqClassifyMoudle = baseGson.fromJson(json, QqClassifyMoudle.class);
    }

    @Override
    public String getUrl() {
        // The channel id is hard-coded, so every instance asks for the same template.
        return BaseAppSet.getHttpMap().get("home") + "/getAppHomePageWorldBuyTypeTemplate?channelId=" + "602";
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
     * Returns null until parseJson has stored a result.
     */
    public QqClassifyMoudle getQqClassifyMoudle() {
        return qqClassifyMoudle;
    }
}
