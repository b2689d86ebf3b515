/*
 * Fetches the payment summary for one payment serial number and parses it into an
 * OrderSummaryModel. The serial is placed in the URL's query string rather than in getParam, which
 * returns null. getModel stays null until parseJson has run.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.OrderSummaryModel;

import java.util.Map;

public class GetSummaryApi extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private String mOrderPaySin;
    private OrderSummaryModel model;
    public GetSummaryApi(Context context, String orderPaySin){
        super(context);
        mContext = context;
        mOrderPaySin = orderPaySin;
    }
    @Override
    public String getUrl() {
        // The serial is appended without encoding. For example, "P100" yields the ShopCar base
        // plus "/pay/getSummary.json?paySn=P100", and a null serial yields "paySn=null".
        return BaseAppSet.getHttpMap().get("ShopCar") + "/pay/getSummary.json" + "?paySn=" + mOrderPaySin;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String jsonStr) {
        model = baseGson.fromJson(jsonStr, OrderSummaryModel.class);
    }

    public OrderSummaryModel getModel() {
        return model;
    }

}
