/*
 * Removes several cart entries in one call, with the session read from Preference. The ids are
 * sent as a JSON array both in the query of the "ShopCar" host's /cart/removeCarts.json path and
 * as the cartIds parameter.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class ReferShopCarRemoveCartsApi extends BaseUICallbackApi implements IParseJson {
    private String[] mCartIds;

    public ReferShopCarRemoveCartsApi(Context context, String... cartIds) {
        super(context);
        this.mCartIds = cartIds;
    }

    @Override
    public void parseJson(String resultJson) {

    }

    @Override
    public String getUrl() {
        // baseGson turns the varargs into a JSON array, so ids "3" and "7" give cartIds=["3","7"],
        // and calling with no ids gives cartIds=[].
        return BaseAppSet.getHttpMap().get("ShopCar") + "/cart/removeCarts.json?cartIds="+baseGson.toJson(mCartIds);
    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String> param=new HashMap<>();
        // The parameter carries the same JSON array text as the query string.
        param.put("cartIds",baseGson.toJson(mCartIds));
        return param;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

}
