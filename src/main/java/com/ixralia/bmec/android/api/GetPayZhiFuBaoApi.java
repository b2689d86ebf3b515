/*
 * Fetches a payment signature for a pay serial from a fixed address under the stored session. The
 * reply is parsed with Gson into an AliPayMoudle for getAliPayMoudle. The serial is sent twice, in
 * the URL query and as the "paySn" form parameter.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AliPayMoudle;

import java.util.HashMap;
import java.util.Map;

public class GetPayZhiFuBaoApi extends BaseUICallbackApi implements IParseJson {


    private String alikey;
    private Context mContext;
    private String mOrderPaySin;
    private AliPayMoudle aliPayMoudle;

    public GetPayZhiFuBaoApi(Context mContext,String orderPaySin) {
        super(mContext);
        this.mContext=mContext;
        mOrderPaySin=orderPaySin;
    }
    @Override
    public String getUrl() {
        // For serial "P1", the address ends with "/alipay/getPaySign?paySn=P1".
        return "https://tcc.mallshop.example/alipay/getPaySign?paySn="+mOrderPaySin;
    }

    @Override
    public String getPostRequestBody() {

        // Adds nothing to the base body and only calls the base method.
        return super.getPostRequestBody();
    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String>parm=new HashMap<>();
        parm.put("paySn",mOrderPaySin);

        return parm;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String result) {
        aliPayMoudle=baseGson.fromJson(result,AliPayMoudle.class);
    }

    public String getAlikey(){

        return alikey;
    }

    public AliPayMoudle getAliPayMoudle(){
        return  aliPayMoudle;
    }

}
