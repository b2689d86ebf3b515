/*
 * Loads a product's detail by goods id from the "product" host under the stored session. The reply
 * is parsed with Gson into a PDetailsModel for getpDetailsModel. The id is fixed at construction
 * and reaches the server only through the URL query.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.PDetailsModel;

import java.util.HashMap;
import java.util.Map;

public class GetPDetailApi extends BaseUICallbackApi implements IParseJson{
    /**
     * The field is final, so one instance always asks for the same goods, and a new id needs a new
     * object.
     */
    private final String goodsIdPass;

    public GetPDetailApi(Context mContext, String goodsIdPass) {
        super(mContext);
        this.goodsIdPass = goodsIdPass;
    }

    private PDetailsModel pDetailsModel;
    @Override
    public void parseJson(String result) {
        // Each parsed reply replaces any model kept from an earlier one on this instance.
        pDetailsModel = baseGson.fromJson(result,PDetailsModel.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("product") + "/goodsInfo/getGoodsDetailInfo" + "?goodsId=" +goodsIdPass;
    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String> params = new HashMap<>();
        params.put("goodsId","100460");
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
    public PDetailsModel getpDetailsModel() {
        return pDetailsModel;
    }
}
