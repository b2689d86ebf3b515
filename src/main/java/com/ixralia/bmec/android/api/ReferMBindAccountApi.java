/*
 * Sends a card number, without a password, to the /card/bindCardByNoPW path on the "MeiLiKa" host,
 * with cardNo as the only parameter and the stored session attached. The reply is parsed into a
 * WMBindModel, which getWmBindModel returns afterwards.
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

public class ReferMBindAccountApi extends BaseUICallbackApi implements IParseJson {

    private String mCardNum;
    private Context mContext;

    public ReferMBindAccountApi(Context context, String cardNum) {
        super(context);
        mContext=context;
        this.mCardNum = cardNum;
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/bindCardByNoPW";
    }


    @Override
    public Map<String, String> getParam() {
        // Builds a single-entry map such as cardNo=123; a null card number is stored as a null
        // value.
        Map<String, String> Params = new HashMap<>();
        Params.put("cardNo", mCardNum);
        return Params;
    }

    @Override
    public String setSessionId() {
        // The session is read from Preference using the context passed to the constructor.
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String resultJson) {
        wmBindModel = baseGson.fromJson(resultJson, WMBindModel.class);
    }

    /**
     * Returns null before parseJson has stored a model.
     */
    public WMBindModel getWmBindModel() {
        return wmBindModel;
    }

    private WMBindModel wmBindModel;

}
