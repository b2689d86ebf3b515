/*
 * Fetches a refund's details from the "Order" host by refund number using the session, and parses
 * the reply into a RefundDetailsModel. The class does not declare IParseJson, yet parseJson
 * carries @Override, so that method comes from the superclass or its interfaces.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.RefundDetailsModel;

import java.util.Map;

public class GetRefundDetailApi extends BaseUICallbackApi {

    private String mRefundSn;
    private Context mContext;
    private RefundDetailsModel model;


    /**
     * The second argument is the refund number, which is appended to the URL without encoding.
     */
    public GetRefundDetailApi(Context context, String string) {
        super(context);
        mRefundSn = string;
        mContext = context;
    }

    @Override
    public void parseJson(String json) {
        model = baseGson.fromJson(json, RefundDetailsModel.class);

    }


    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("Order") + "/refund/detail" + "?refundSn=" + mRefundSn;
    }
    @Override
    public Map<String, String> getParam() {

        return null;
    }


    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public RefundDetailsModel getModel() {
        return model;
    }
}
