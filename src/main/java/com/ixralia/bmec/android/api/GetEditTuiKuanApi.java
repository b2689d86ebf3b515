/*
 * Loads the data needed to edit an existing refund. The refund id goes into the query string of
 * the "Order" base's "/refund/editInit" path, and the stored session identifies the member.
 * parseJson turns the reply into a RefundInitModel, which getModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.RefundInitModel;

import java.util.Map;

public class GetEditTuiKuanApi extends BaseUICallbackApi implements IParseJson {
    private RefundInitModel model;

    public GetEditTuiKuanApi(Context context, int refundId) {
        super(context);
        mContext = context;
        mRefundId = refundId;
    }

    private int mRefundId;
    private Context mContext;

    @Override
    public void parseJson(String json) {
        model = baseGson.fromJson(json, RefundInitModel.class);

    }

    @Override
    public String getUrl() {
        // An int id needs no encoding; refundId 15 gives ".../refund/editInit?refundId=15".
        return BaseAppSet.getHttpMap().get("Order")+"/refund/editInit?refundId="+mRefundId;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // Reads the session from Preference on each call, through the context saved by this
        // class's constructor.
        return Preference.getSession(mContext);
    }

    public RefundInitModel getModel() {
        return model;
    }
}
