/*
 * Loads a home page template from the "home" base without a session. It uses the same path as
 * GetHomeApi but with specialId 231 instead of 0. parseJson stores the reply as a GlobaSaleMoudle
 * for getGlobaSaleMoudle.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.GlobaSaleMoudle;

import java.util.Map;

public class GetGlobalSaleApi extends BaseUICallbackApi implements IParseJson {

    private GlobaSaleMoudle globaSaleMoudle;

    public GetGlobalSaleApi(Context context){
        super(context);
    }
    @Override
    public void parseJson(String json) {
        globaSaleMoudle=baseGson.fromJson(json,GlobaSaleMoudle.class);
    }

    @Override
    public String getUrl() {
        // The template id is fixed in the URL, so every instance asks for the same template.
        return BaseAppSet.getHttpMap().get("home") + "/getAppHomePageTemplate?specialId=231";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return null;
    }

    public GlobaSaleMoudle getGlobaSaleMoudle() {
        return globaSaleMoudle;
    }
}
