/*
 * Fetches goods classes from the product service's /goodsclass/findGoodsClass path without a
 * session. It keeps the Gson-parsed CategoryModel for getCategoryModel and has the same shape as
 * GetBrandApi, with only the path and model type changed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.classify.CategoryModel;

import java.util.Map;

public class GetCategoryApi extends BaseUICallbackApi implements IParseJson{

    /**
     * constructor
     * @param context
     */
    public GetCategoryApi(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("product") + "/goodsclass/findGoodsClass";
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
    public void parseJson(String resultJson) {
        // Null until this runs, and each reply replaces the earlier model.
        categoryModel = baseGson.fromJson(resultJson, CategoryModel.class);
    }


    private CategoryModel categoryModel;

    public CategoryModel getCategoryModel() {
        return categoryModel;
    }

}
