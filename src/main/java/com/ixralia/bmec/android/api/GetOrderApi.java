/*
 * Queries one page of orders in a given state from the "Order" host under the stored session. The
 * reply is parsed with Gson into an OrderManagerModel for getModel. The page number and state are
 * sent twice, once in the URL query and once as form parameters.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.OrderManagerModel;

import java.util.HashMap;
import java.util.Map;

public class GetOrderApi extends BaseUICallbackApi implements IParseJson{
    private Context mContext;
    private OrderManagerModel model;
    private int mPageNo;
    private String mOrderState;

    public GetOrderApi(Context mContext,int pageNo,String orderState) {

        super(mContext);
        this.mContext=mContext;
        mPageNo=pageNo;
        mOrderState=orderState;
    }

    @Override
    public String getUrl() {
        

        // With pageNo 2 and orderState "0", the path ends with
        // "/orderManager/query?pageNo=2&orderState=0".
        return BaseAppSet.getHttpMap().get("Order")+"/orderManager/query?pageNo="+mPageNo+"&orderState="+mOrderState;
    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String>parms=new HashMap<>();
        // Concatenating with an empty string turns the int page into its decimal text, so 2
        // becomes "2".
        parms.put("pageNo",""+mPageNo);
        parms.put("orderState",mOrderState);

        return parms;
    }

    @Override
    public String setSessionId() {

        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String result) {
        model=baseGson.fromJson(result,OrderManagerModel.class);

    }

    public OrderManagerModel getModel(){

        return model;
    }
}
