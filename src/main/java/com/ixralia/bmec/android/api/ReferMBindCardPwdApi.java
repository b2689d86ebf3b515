/*
 * Sends a card number together with its card password to the /card/bindCard path on the "MeiLiKa"
 * host, using the stored session, and parses the reply into a WMBindModel. It differs from the
 * number-only binding call only in its path and the extra cardPw parameter.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.WMBindModel;

import java.util.HashMap;
import java.util.Map;

public class ReferMBindCardPwdApi extends BaseUICallbackApi implements IParseJson {
    private String mCardNo, mCardPw;
    private Context mContext;

    public ReferMBindCardPwdApi(Context context, String cardNo, String cardPw) {
        super(context);
        mContext=context;
        this.mCardNo = cardNo;
        this.mCardPw = cardPw;
    }

    /**
     * Null until parseJson has run; each parse replaces the previous model.
     */
    public WMBindModel getWmBindModel() {
        return wmBindModel;
    }

    private WMBindModel wmBindModel;

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/bindCard";
    }


    @Override
    public Map<String, String> getParam() {
        // Despite the variable name, this map is what getParam returns as the request parameters.
        Map<String, String> headers = new HashMap<>();
        headers.put("cardNo", mCardNo);// 卡号
        headers.put("cardPw", mCardPw);// 密码
        return headers;
    }


    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String resultJson) {
        wmBindModel = baseGson.fromJson(resultJson, WMBindModel.class);
    }

}
