/*
 * Searches a store's goods by store name at a fixed address and parses the reply into a
 * ShopSearchMoudle. Only the store name and page number vary. The query type, page size and sort
 * type are constants in getParam. setSessionId returns null, so no stored session is supplied.
 * getShopSearchMoudle returns null until parseJson has run.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.ShopSearchMoudle;

import java.util.HashMap;
import java.util.Map;

public class GetShopSearchApi extends BaseUICallbackApi implements IParseJson {

    /**
     * This field hides the inherited mContext. Only the constructor writes it, and nothing in this
     * class reads it.
     */
    private Context mContext;
    private String storeName;
    private int pageNo;
    private ShopSearchMoudle shopSearchMoudle;

    public GetShopSearchApi(Context context, String storeName, int pageNo) {
        super(context);
        mContext = context;
        this.storeName = storeName;
        this.pageNo = pageNo;
    }

    @Override
    public void parseJson(String jsonStr) {

        shopSearchMoudle = baseGson.fromJson(jsonStr, ShopSearchMoudle.class);

    }

    @Override
    public String getUrl() {
        return "http://scc.storefront.example/store/getStoreGoods";
    }

    @Override
    public Map<String, String> getParam() {
        // For storeName "abc" and pageNo 3, the map holds storeName "abc", pageNo "3", and the
        // fixed values queryType "1", pageSize "10" and sequenceType "1". A null storeName is
        // stored as a null value, which HashMap accepts.
        Map<String, String> heards = new HashMap<>();
        heards.put("storeName", storeName);
        heards.put("queryType", "1");
        heards.put("pageNo", pageNo + "");
        heards.put("pageSize", "10");
        heards.put("sequenceType", "1");
        return heards;
    }

    @Override
    public String setSessionId() {
        // This class returns null where the other requests here return Preference.getSession.
        return null;
    }

    public ShopSearchMoudle getShopSearchMoudle() {
        return shopSearchMoudle;
    }
}
