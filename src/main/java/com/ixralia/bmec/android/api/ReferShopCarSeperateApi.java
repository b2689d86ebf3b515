/*
 * Sends a set of cart ids as a JSON array to the "ShopCar" host's /cart/seperate.json path, in
 * both the query and the cartIds parameter, with the stored session. The reply is parsed into a
 * ShopCarSeperateModel that getSeperateModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.ShopCarSeperateModel;

import java.util.HashMap;
import java.util.Map;

public class ReferShopCarSeperateApi extends BaseUICallbackApi implements IParseJson {

    private String[] mCartIds;

    /**
     * Null until parseJson has run.
     */
    public ShopCarSeperateModel getSeperateModel() {
        return seperateModel;
    }

    private ShopCarSeperateModel seperateModel;

    public ReferShopCarSeperateApi(Context context, String... cartIds) {
        super(context);
        this.mCartIds = cartIds;
    }

    @Override
    public String getUrl() {
        // Ids "3" and "7" are serialized by baseGson to ["3","7"], giving
        // ".../cart/seperate.json?cartIds=["3","7"]", the same encoding the multi-remove call
        // uses.
        return BaseAppSet.getHttpMap().get("ShopCar")+"/cart/seperate.json?cartIds="+baseGson.toJson(mCartIds);
    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String> param=new HashMap<>();
        param.put("cartIds",baseGson.toJson(mCartIds));
        return param;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String resultJson) {
        seperateModel=baseGson.fromJson(resultJson, ShopCarSeperateModel.class);

    }

}
