/*
 * Fetches one page of a goods list from a fixed absolute address rather than from the shared host
 * map, and sends no session because setSessionId returns null. The constructor takes its three
 * values by position, and parseJson turns the reply into a NewProductMoudle that is read back
 * through getNewProductMoudle.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.NewProductMoudle;

import java.util.HashMap;
import java.util.Map;

public class NewProductListApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private NewProductMoudle newProductMoudle;

    private String haitao;
    private String pageNo;
    private String pageSize;

    /**
     * params must hold at least three values, in the order haitao, pageNo, pageSize, and fewer
     * throws ArrayIndexOutOfBoundsException while extra values are ignored. For example, (ctx,
     * "1", "2", "20") sends haitao 1, pageNo 2 and pageSize 20.
     */
    public NewProductListApi(Context context, String... params) {
        super(context);
        this.mContext = context;
        this.haitao = params[0];
        this.pageNo = params[1];
        this.pageSize = params[2];
    }

    @Override
    public void parseJson(String response) {
        newProductMoudle = baseGson.fromJson(response, NewProductMoudle.class);
    }

    @Override
    public String getUrl() {
        return "http://icc.shop.example/goodsInfo/listHTNewGoods";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("haitao", haitao);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return params;
    }

    @Override
    public String setSessionId() {
        return null;
    }

    public NewProductMoudle getNewProductMoudle() {
        return newProductMoudle;
    }

}
