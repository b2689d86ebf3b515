/*
 * Sends a goods evaluation to the "OrderAction" host. The rebtoken goes in the URL as the reptoken
 * query value, the evaluation data is serialized to JSON with the inherited baseGson as the body,
 * and the session is read from Preference. No form parameters are sent.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.refer.EvaluateRequest;

import java.util.Map;

public class ReferEvaluateApi extends BaseUICallbackApi implements IParseJson {

    private EvaluateRequest evaluateRequest;
    private String mRebtoken;
    private Context mContext;

    public ReferEvaluateApi(Context context,EvaluateRequest evaluateRequest,String rebtoken) {
        super(context);
        mContext=context;
        this.evaluateRequest=evaluateRequest;
        this.mRebtoken=rebtoken;
    }

    @Override
    public void parseJson(String resultJson) {
    }

    @Override
    public String getUrl() {
        // The token is appended as given, so a token "abc" yields
        // ".../evaluate/saveGoodsEvaluate?reptoken=abc"; the base address is looked up by the
        // "OrderAction" key each time the URL is built.
        return BaseAppSet.getHttpMap().get("OrderAction")+"/evaluate/saveGoodsEvaluate?reptoken="+mRebtoken;
    }


    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String getPostRequestBody() {
        // Only the data part of the request object is serialized, not the wrapper itself.
        return baseGson.toJson(evaluateRequest.getData());
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
}
