/*
 * Fetches the shopping cart from the "ShopCar" host with no parameters, using the session read
 * through the inherited mContext, and parses the reply into a ShopCarModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.ShopCarModel;

import java.util.Map;

/**
 * 购物车的网络请求
 */
public class GetShopCarApi extends BaseUICallbackApi implements IParseJson {

    private ShopCarModel model;


    /**
     * The constructor only passes the context up; it does not assign mContext here.
     */
    public GetShopCarApi(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("ShopCar") + "/cart/getCarts.json";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String json) {
        // Each parsed reply replaces any earlier result.
        model = baseGson.fromJson(json, ShopCarModel.class);
    }

    /**
     * Returns null until parseJson has run.
     */
    public ShopCarModel getModel() {
        return model;
    }
}
