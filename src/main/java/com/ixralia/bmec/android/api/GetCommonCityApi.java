/*
 * Loads the cities of one province: the province id is a path segment on the "UserVip" base, and
 * no session or parameters are sent. parseJson stores a CommonCityModel for getCityModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.CommonCityModel;

import java.util.Map;

public class GetCommonCityApi extends BaseUICallbackApi implements IParseJson {

    private Context     mContext;
    private String      mProvinceId;
    private CommonCityModel cityModel;

    public GetCommonCityApi(Context context, String provinceId) {
        super(context);
        mContext = context;
        mProvinceId = provinceId;
    }

    @Override
    public String getUrl() {
        // The id is appended without encoding, so provinceId "3" gives ".../address/cities/3".
        return BaseAppSet.getHttpMap().get("UserVip") + "/address/cities/"+mProvinceId;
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
        // Each parsed reply replaces the previous one; until the first reply, getCityModel returns
        // null.
        cityModel = baseGson.fromJson(json, CommonCityModel.class);
    }

    public CommonCityModel getCityModel() {
        return cityModel;
    }

}
