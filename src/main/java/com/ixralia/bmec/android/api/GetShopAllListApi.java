/*
 * Lists a store's goods from the "product" host. The constructor unpacks the store, sort and
 * paging values, getParam sends them all as text parameters along with the keyword, and the reply
 * is parsed into a ShopHomeModel.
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
 * 店铺商品列表网络数据请求
 */

public class GetShopAllListApi extends BaseUICallbackApi implements IParseJson {


    private int storeId;
    private int sortType;
    private int sortUpDown;
    private String keyword;
    private int pageNo;
    private int pageSize;
    private ShopHomeModel shopHomeModel;

    /**
     * args must hold at least five ints in this order: storeId, sortType, sortUpDown, pageNo,
     * pageSize. Fewer throw ArrayIndexOutOfBoundsException.
     */
    public GetShopAllListApi(Context context, String keyword, int... args) {
        super(context);
        this.storeId = args[0];
        this.sortType = args[1];
        this.sortUpDown = args[2];
        this.pageNo = args[3];
        this.pageSize = args[4];
        this.keyword = keyword;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("product") + "/goodsInfo/listGoodsByStoreId";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> map = new HashMap<>();

        // String.valueOf turns each int into decimal text; for example, a pageNo of 2 becomes "2".
        map.put("storeId", String.valueOf(storeId));
        map.put("sortType", String.valueOf(sortType));
        map.put("sortUpDown", String.valueOf(sortUpDown));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));
        // keyword goes in unchanged, so a null keyword stays null in the map.
        map.put("keyword", keyword);
        return map;
    }

    @Override
    public String setSessionId() {
        // mContext is inherited here, since this class declares none.
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String json) {
        shopHomeModel = baseGson.fromJson(json, ShopHomeModel.class);
    }

    public ShopHomeModel getShopHomeModel() {
        return shopHomeModel;
    }

}
