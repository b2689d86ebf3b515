/*
 * Fetches the world-buy home page from the "home" host with no parameters and a null session id.
 * The JSON is parsed into a QuanqiuHomeImgMoudle, which the getter exposes.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.QuanqiuHomeImgMoudle;

import java.util.Map;

public class GetQqHomeImgApi extends BaseUICallbackApi implements IParseJson {

    private QuanqiuHomeImgMoudle quanqiuHomeImgMoudle;
    private Context mContext;

    public GetQqHomeImgApi(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public void parseJson(String json) {
        // Each parse replaces the stored model. Gson returns null for empty or null JSON text,
        // which leaves the getter returning null.
        quanqiuHomeImgMoudle = baseGson.fromJson(json, QuanqiuHomeImgMoudle.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("home") + "/worldbuy/getWorldBuyHomePage";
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
     * Returns null until parseJson has run.
     */
    public QuanqiuHomeImgMoudle getQuanqiuHomeImgMoudle() {
        return quanqiuHomeImgMoudle;
    }


}
