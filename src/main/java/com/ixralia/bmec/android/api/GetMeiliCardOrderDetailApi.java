/*
 * Loads the detail of one card order, named by an order serial, from the "MeiLiKa" host. The
 * constructor takes the serial, and getParam sends it as "orderSn" along with the stored session.
 * parseJson stores the Gson-parsed reply, which getMeiliCardOrderDetailMoudle returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.MeiliCardOrderDetailMoudle;

import java.util.HashMap;
import java.util.Map;

public class GetMeiliCardOrderDetailApi extends BaseUICallbackApi implements IParseJson {
    private MeiliCardOrderDetailMoudle meiliCardOrderDetailMoudle;
    private Context mContext;
    private String orderSn;

    /**
     * Only the first vararg is read, as the order serial, and any extra ones are ignored. Calling
     * with no arguments throws ArrayIndexOutOfBoundsException.
     */
    public GetMeiliCardOrderDetailApi(Context context,String... strings) {
        super(context);
        mContext=context;
        orderSn=strings[0];
    }
    @Override
    public void parseJson(String result) {
        meiliCardOrderDetailMoudle=baseGson.fromJson(result, MeiliCardOrderDetailMoudle.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/getCardOrderDetail";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String> heards=new HashMap<>();
        heards.put("orderSn",orderSn);
        return heards;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public MeiliCardOrderDetailMoudle getMeiliCardOrderDetailMoudle(){
        return meiliCardOrderDetailMoudle;
    }
}
