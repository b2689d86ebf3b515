/*
 * Requests a payment signature for a pay serial from a fixed address, not from the BaseAppSet host
 * map, under the stored session. The serial goes out as the "paySn" form parameter. The
 * Gson-parsed AppPaySignModel reply is kept for getModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AppPaySignModel;

import java.util.HashMap;
import java.util.Map;

public class GetPayWeiXinApi extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private String mOrderPaySin;
    private  AppPaySignModel model;

    public GetPayWeiXinApi(Context mContext,String orderPaySin) {
        super(mContext);
        this.mContext=mContext;
        mOrderPaySin=orderPaySin;
    }
    @Override
    public String getUrl() {
        return "https://tcc.mallshop.example/weixin/getAppPaySign";
    }

    /**
     * Only delegates, so the body is exactly what the base class produces.
     */
    @Override
    public String getPostRequestBody() {
        return super.getPostRequestBody();
    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String>parms=new HashMap<>();

        // "paySn" is the only parameter, and a null serial goes in as null.
        parms.put("paySn",mOrderPaySin);
        return parms;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String result) {
        model=baseGson.fromJson(result, AppPaySignModel.class);
    }

    public  AppPaySignModel getModel(){
        return model;
    }

}
