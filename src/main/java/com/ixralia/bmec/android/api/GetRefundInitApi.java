/*
 * Starts a refund for an order item. The snapshot id and order number form the query on the
 * "Order" host, the session comes from Preference, and the reply is parsed into a RefundInitModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.RefundInitModel;

import java.util.Map;

public class GetRefundInitApi extends BaseUICallbackApi {

    /**
     * Any int is accepted here; only -1 is rewritten when the URL is built, so 7, for example, is
     * sent as 7.
     */
    private int mGoodsSnapshotId;
    private String mOrderSn;
    private Context mContext;
    private RefundInitModel refundInitModel;

    /**
     * orderSn is appended without URL encoding, so a null value becomes the text "null".
     */
    public GetRefundInitApi(Context context, int goodsSnapshotId, String orderSn) {
        super(context);
        mGoodsSnapshotId = goodsSnapshotId;
        mOrderSn = orderSn;
        mContext = context;
    }

    @Override
    public void parseJson(String json) {
        refundInitModel = baseGson.fromJson(json, RefundInitModel.class);
    }

    @Override
    public String getUrl() {
        // a snapshot id of -1 is sent as 0
        return BaseAppSet.getHttpMap().get("Order")
                + "/refund/refundInit"
                + "?goodsSnapshotId=" + (mGoodsSnapshotId == -1 ? 0 : mGoodsSnapshotId) + "&orderSn="+mOrderSn;
    }
    @Override
    public Map<String, String> getParam() {

        return null;
    }


    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    /**
     * Returns null until parseJson stores the parsed reply.
     */
    public RefundInitModel getRefundInitModel() {
        return refundInitModel;
    }
}
