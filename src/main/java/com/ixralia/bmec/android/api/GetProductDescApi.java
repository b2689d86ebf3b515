/*
 * Loads a product's description by goods id from the "product" host under the stored session. The
 * id is fixed at construction and travels only in the URL query. parseJson stores the Gson-parsed
 * ProductDescModel that getProductDescModel returns, which is null until a reply has been parsed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.ProductDescModel;

import java.util.Map;

public class GetProductDescApi extends BaseUICallbackApi implements IParseJson{
    private ProductDescModel productDescModel;
    private String goodsIdPass;

    public GetProductDescApi(Context mContext,String goodsIdPass) {
        super(mContext);
        this.goodsIdPass = goodsIdPass;
    }

    @Override
    public void parseJson(String result) {
        productDescModel = baseGson.fromJson(result,ProductDescModel.class);
    }

    @Override
    public String getUrl() {
        // For goods id "42" the path ends with "/goodsInfo/getGoodsDesc?goodsId=42", and a null id
        // gives "goodsId=null".
        return BaseAppSet.getHttpMap().get("product") + "/goodsInfo/getGoodsDesc"+ "?goodsId=" + goodsIdPass;

    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public ProductDescModel getProductDescModel() {
        return productDescModel;
    }
}
