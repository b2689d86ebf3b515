/*
 * Loads the province list from the fixed "/address/provinces" path on the "UserVip" base, with no
 * parameters and no session. It takes no input besides the context and parses the reply into a
 * CommonCityModel that getCityModel exposes.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.CommonCityModel;

import java.util.Map;

public class GetCommonProvinceApi extends BaseUICallbackApi implements IParseJson {

    private CommonCityModel cityModel;

    public GetCommonProvinceApi(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/address/provinces";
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
    public void parseJson(String json) {
        // Uses the same CommonCityModel type as the city and area lists, so all three levels share
        // one model shape.
        cityModel = baseGson.fromJson(json, CommonCityModel.class);
    }

    public CommonCityModel getCityModel() {
        return cityModel;
    }

}
