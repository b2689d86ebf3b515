/*
 * Changes the quantity of one cart entry on the "ShopCar" host, with the stored session attached.
 * num and cartId go both in the query string and in getParam. The reply is parsed into a
 * ShopCarEditNumModel that getModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.ShopCarEditNumModel;

import java.util.HashMap;
import java.util.Map;

public class ReferShopCarEditApi extends BaseUICallbackApi implements IParseJson {

    private String mNum, mCardId;
    private Context mContext;

    /**
     * Null until parseJson has stored a model.
     */
    public ShopCarEditNumModel getModel() {
        return model;
    }

    private ShopCarEditNumModel model;

    public ReferShopCarEditApi(Context context,String num, String cardId) {
        super(context);
        mContext=context;
        this.mNum = num;
        this.mCardId = cardId;
    }

    @Override
    public String getUrl() {
        // With num "3" and cartId "8" the URL is ".../cart/editCart.json?num=3&cartId=8"; both
        // fields are strings, so any text passed in is appended unchanged.
        return BaseAppSet.getHttpMap().get("ShopCar") +"/cart/editCart.json?num="+mNum+"&cartId="+mCardId;
    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String> param=new HashMap<>();
        param.put("num",mNum);
        param.put("cartId",mCardId);
        return param;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String resultJson) {
        model = baseGson.fromJson(resultJson, ShopCarEditNumModel.class);
    }

}
