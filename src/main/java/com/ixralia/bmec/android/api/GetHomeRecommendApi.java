/*
 * Loads the home page recommendation data for the fixed recId 10 from the "home" base. It sends
 * the session read from Preference through the context kept at construction. parseJson fills a
 * HomePageTuijianModel, which getModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.HomePageTuijianModel;

import java.util.Map;

public class GetHomeRecommendApi extends BaseUICallbackApi implements IParseJson {
    public GetHomeRecommendApi(Context context) {
        super(context);
        mContext = context;
    }


    @Override
    public void parseJson(String json) {
        // model is declared further down; Java allows that, and the field stays null until a
        // response is parsed.
        model = baseGson.fromJson(json, HomePageTuijianModel.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("home") + "/getAppHomePageTuijianData?recId=10";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // The session is read on every call, so it reflects whatever Preference holds at that
        // time.
        return Preference.getSession(mContext);
    }

    private Context mContext;

    public HomePageTuijianModel getModel() {
        return model;
    }

    private HomePageTuijianModel model;
}
