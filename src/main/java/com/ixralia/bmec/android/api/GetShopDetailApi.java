/*
 * Loads a store's details from the "base" host with the store id in the URL query and no body
 * parameters, then parses the reply into a ShopDetailModel for getShopDetailModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.ShopDetailModel;

import java.util.Map;

/**
 * 店铺详情接口
 */

public class GetShopDetailApi extends BaseUICallbackApi implements IParseJson {


    private int storeId;
    private ShopDetailModel shopDetailModel;

    public GetShopDetailApi(Context context, int storeId) {
        super(context);
        // mContext is not declared in this class, so this line assigns the inherited field that
        // setSessionId reads.
        mContext = context;
        this.storeId = storeId;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("base")
                + "/store/getSelrozoStoreByStoreId?storeId=" + storeId;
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
        shopDetailModel = baseGson.fromJson(json, ShopDetailModel.class);
    }

    /**
     * Returns null until parseJson has stored a result.
     */
    public ShopDetailModel getShopDetailModel() {
        return shopDetailModel;
    }

}
