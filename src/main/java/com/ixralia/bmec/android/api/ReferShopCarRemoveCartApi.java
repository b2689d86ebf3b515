/*
 * Removes one cart entry. The cartId is sent in the query of the "ShopCar" host's
 * /cart/removeCart.json path and again as a parameter, with the session read from Preference.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class ReferShopCarRemoveCartApi extends BaseUICallbackApi implements IParseJson {
    private String mCardId;

    public ReferShopCarRemoveCartApi(Context context, String cardId) {
        super(context);
        this.mCardId = cardId;
    }

    @Override
    public void parseJson(String resultJson) {

    }

    @Override
    public String getUrl() {
        // A cartId "8" yields ".../cart/removeCart.json?cartId=8".
        return BaseAppSet.getHttpMap().get("ShopCar") +"/cart/removeCart.json?cartId="+mCardId;

    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String> param=new HashMap<>();
        // The same id is sent again as the only form parameter.
        param.put("cartId",mCardId);
        return param;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

}
