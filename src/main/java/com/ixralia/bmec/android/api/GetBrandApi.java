/*
 * Fetches the brand list from the product service's /brand/findBrands path without a session. It
 * keeps the Gson-parsed BrandModel for getBrandModel, which stays null until parseJson runs.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.classify.BrandModel;

import java.util.Map;

public class GetBrandApi extends BaseUICallbackApi implements IParseJson{


    /**
     * constructor
     * @param context
     */
    public GetBrandApi(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("product") + "/brand/findBrands";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return null;
    }

    @Override
    public void parseJson(String resultJson) {
        // Each reply replaces the stored model, and malformed JSON makes Gson throw out of this
        // method.
        brandModel = baseGson.fromJson(resultJson, BrandModel.class);
    }


    private BrandModel brandModel;


    public BrandModel getBrandModel() {
        return brandModel;
    }

}
