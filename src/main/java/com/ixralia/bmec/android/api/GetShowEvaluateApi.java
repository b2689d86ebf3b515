/*
 * Fetches the evaluation already recorded for one order, sending the order id as gevalOrderid with
 * the stored session. The parsed EvaluateRequest is not exposed by a getter. parseJson hands it to
 * the Singleton instance, which is how other code reaches it after the reply arrives.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.global.Singleton;
import com.ixralia.bmec.android.model.refer.EvaluateRequest;

import java.util.HashMap;
import java.util.Map;

public class GetShowEvaluateApi extends BaseUICallbackApi implements IParseJson{
    private Context mContext;
    /**
     * This is sent as its decimal string, so order 42 goes out as gevalOrderid "42".
     */
    private int mOrderId;
    private EvaluateRequest evaluateRequest;
    public GetShowEvaluateApi(Context context,int orderId){
        super(context);
        this.mContext = context;
        mOrderId = orderId;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("OrderAction") + "/evaluate/showEvaluate";
    }

    @Override
    public Map<String, String> getParam() {

        Map<String,String> parms = new HashMap<>();
        parms.put("gevalOrderid",mOrderId +"");
        return parms;
    }

    @Override
    public String setSessionId() {
        // This reads this class's own mContext field, which hides the inherited field of the same
        // name. The constructor sets both to the same context.
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String jsonStr) {

        evaluateRequest = baseGson.fromJson(jsonStr,EvaluateRequest.class);
        // The Singleton receives the freshly parsed object on every parse, including a null one
        // when Gson gets a literal null reply.
        Singleton.getInstance().setEvaluateRequest(evaluateRequest);
    }

}
