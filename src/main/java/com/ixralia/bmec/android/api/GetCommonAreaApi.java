/*
 * Loads the areas of one city without a session: the city id from the constructor is added as a
 * path segment to the "UserVip" base. parseJson fills a CommonCityModel, the same model type the
 * city and province requests use.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.CommonCityModel;

import java.util.Map;

public class GetCommonAreaApi extends BaseUICallbackApi implements IParseJson {

    private CommonCityModel cityModel;
    private String mCityId;

    public GetCommonAreaApi(Context context, String cityId) {
        super(context);
        mCityId = cityId;
    }

    @Override
    public String getUrl() {
        // The id is concatenated as given, so cityId "12" ends the path in "/address/areas/12",
        // and a null id becomes the text "null".
        return BaseAppSet.getHttpMap().get("UserVip") + "/address/areas/" + mCityId;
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
        cityModel = baseGson.fromJson(json, CommonCityModel.class);
    }

    public CommonCityModel getCityModel() {
        return cityModel;
    }

}
