/*
 * Loads a product's attribute and spec data by goods id from the "product" host under the stored
 * session. The id is set once in the constructor and appended to the URL query, since getParam
 * returns null. parseJson maps the reply onto a ProductAttributeModel with Gson for
 * getProductAttributeModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.ProductAttributeModel;

import java.util.Map;

/**
 * 产品属性规格信息
 */
public class GetProductAttributeApi extends BaseUICallbackApi implements IParseJson{
    private String goodsIdPass;
    private ProductAttributeModel productAttributeModel;
    public GetProductAttributeApi(Context mContext, String goodsIdPass) {
        super(mContext);
        this.goodsIdPass = goodsIdPass;
    }

    @Override
    public void parseJson(String result) {
        productAttributeModel = baseGson.fromJson(result,ProductAttributeModel.class);
    }

    @Override
    public String getUrl() {
        // For goods id "42" the path ends with "/goodsInfo/getGoodsAttribute?goodsId=42", and a
        // null id gives "goodsId=null".
        return BaseAppSet.getHttpMap().get("product") + "/goodsInfo/getGoodsAttribute" + "?goodsId=" + goodsIdPass;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
    public ProductAttributeModel getProductAttributeModel() {
        return productAttributeModel;
    }
}
