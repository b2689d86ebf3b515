/*
 * Requests one page of a store's recommended goods from the product service and turns the JSON
 * reply into a ShopHomeModel. getUrl, getParam and setSessionId describe the request, with the
 * stored session attached. parseJson fills the model field that getShopHomeModel returns. Until
 * parseJson has run, that getter returns null.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.ShopHomeModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The store and paging values are fixed at construction, so paging to a new page means building a
 * new instance.
 */
public class GetShopHomeApi extends BaseUICallbackApi implements IParseJson {

    private ShopHomeModel shopHomeModel;
    private int storeId;
    private int pageSize;
    private int currentPage;

    /**
     * The argument order is storeId, pageSize, currentPage. This differs from GetShopNewListApi,
     * so swapped ints compile silently.
     */
    public GetShopHomeApi(Context context, int storeId, int pageSize, int currentPage) {
        super(context);
        this.storeId = storeId;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
    }

    @Override
    public String getUrl() {
        // The base address is looked up under the "product" key on every call, so a change to that
        // map takes effect on the next request.
        return BaseAppSet.getHttpMap().get("product") + "/goodsInfo/listRecGoodsByStoreId";
    }

    @Override
    public Map<String, String> getParam() {
        // A fresh map is built on each call. For example, storeId 5, pageSize 10 and currentPage 2
        // give storeId "5", pageNo "2" and pageSize "10".
        Map<String, String> map = new HashMap<>();
        map.put("storeId", String.valueOf(storeId));
        map.put("pageNo", String.valueOf(currentPage));
        map.put("pageSize", String.valueOf(pageSize));

        return map;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String jsonStr) {
        // Each parse replaces the previous model, so the getter only ever holds the most recent
        // reply.
        shopHomeModel = baseGson.fromJson(jsonStr, ShopHomeModel.class);
    }

    public ShopHomeModel getShopHomeModel() {
        return shopHomeModel;
    }
}
