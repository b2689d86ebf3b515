/*
 * Fetches the card order list for the stored session from the "MeiLiKa" service, and the
 * constructor takes no request data. The reply is parsed into a MeiliCardOrderListMoudle, which
 * getMeiliCardOrderListMoudle returns and which stays null until parseJson has run.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.MeiliCardOrderListMoudle;

import java.util.Map;

public class PostCardOrderListApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private MeiliCardOrderListMoudle meiliCardOrderListMoudle;

    public PostCardOrderListApi(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void parseJson(String response) {
        meiliCardOrderListMoudle = baseGson.fromJson(response, MeiliCardOrderListMoudle.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/getCardOrderList";
    }

    @Override
    public Map<String, String> getParam() {
        // This returns null rather than an empty map because there are no form fields, so the
        // request depends on the URL and the session alone.
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public MeiliCardOrderListMoudle getMeiliCardOrderListMoudle() {
        return meiliCardOrderListMoudle;
    }

}
