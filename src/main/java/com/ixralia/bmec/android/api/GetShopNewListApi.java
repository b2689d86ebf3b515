/*
 * Requests one page of a store's newest goods and parses the reply into the same ShopHomeModel
 * type used for recommended goods. The request is built from getUrl, getParam and the stored
 * session. parseJson sets the field that getShopNewListModel returns, which is null until a reply
 * has been parsed.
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

public class GetShopNewListApi extends BaseUICallbackApi implements IParseJson {

    private ShopHomeModel shopNewListModel;
    private int pageNo;
    private int pageSize;
    private int storeId;

    /**
     * The ints are taken in the order pageNo, pageSize, storeId, unlike GetShopHomeApi. A
     * mismatched call still compiles but queries the wrong store or page.
     */
    public GetShopNewListApi(Context context, int pageNo, int pageSize, int storeId) {
        super(context);
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.storeId = storeId;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("product") + "/goodsInfo/listNewGoodsByStoreId";
    }

    @Override
    public Map<String, String> getParam() {
        // Each value is sent as its decimal string. For example, pageNo 1, pageSize 20 and storeId
        // 7 become "1", "20" and "7" under those same keys.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        map.put("storeId", String.valueOf(storeId));
        return map;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String resultjson) {
        // The reply shares the ShopHomeModel shape, so any change to that model affects both the
        // new-goods and recommended-goods screens.
        shopNewListModel = baseGson.fromJson(resultjson, ShopHomeModel.class);
    }

    public ShopHomeModel getShopNewListModel() {
        return shopNewListModel;
    }
}
