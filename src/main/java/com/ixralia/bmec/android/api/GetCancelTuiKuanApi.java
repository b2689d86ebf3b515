/*
 * Cancels a return-and-refund request on the Order service. The refund id given at construction
 * goes into the query string, and the saved session is sent. The reply body is not parsed or kept.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

/**
 * Description： 取消退货退款
 */
public class GetCancelTuiKuanApi extends BaseUICallbackApi implements IParseJson{

    private Context mContext;
    private int mRefundId;
    public GetCancelTuiKuanApi(Context context, int refundId) {
        super(context);
        mContext = context;
        mRefundId = refundId;
    }

    /**
     * Left empty, so this request keeps no result and exposes nothing to read back.
     */
    @Override
    public void parseJson(String resultJson) {

    }

    @Override
    public String getUrl() {
        // Example: refundId 15 gives the Order base plus /refund/cancel?refundId=15.
        return BaseAppSet.getHttpMap().get("Order") + "/refund/cancel" + "?refundId=" + mRefundId;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
}
