/*
 * Sends a fast-login request to the "UserVip" host with a mobile number, a sign, a timestamp and a
 * fixed memberFrom value. It sends no session id, and because parseJson is empty it keeps nothing
 * from the reply.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;

import java.util.HashMap;
import java.util.Map;

public class GetOtherApi extends BaseUICallbackApi implements IParseJson{
    private String memberMobile;
    private String sign;
    private  String timestamp;

    /**
     * Reads exactly three varargs in order: mobile, sign and timestamp. Fewer throws
     * ArrayIndexOutOfBoundsException, and extra ones are ignored.
     */
    public GetOtherApi(Context mContext,String... str) {

        super(mContext);

        this.memberMobile=str[0];
        this.sign=str[1];
        this.timestamp=str[2];
    }

    @Override
    public void parseJson(String result) {

    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/fastLogin";

    }

    @Override
    public Map<String, String> getParam() {
        Map<String,String>parms=new HashMap<>();
        parms.put("memberFrom","Android_whact");
        parms.put("memberMobile",memberMobile);
        parms.put("sign",sign);
        parms.put("timestamp",timestamp);
        return  parms;
    }

    @Override
    public String setSessionId() {
        return null;
    }
}
