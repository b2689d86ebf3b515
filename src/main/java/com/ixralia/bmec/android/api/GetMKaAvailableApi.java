/*
 * Loads the member's cards from the "MeiLiKa" base, with the session read from Preference through
 * the inherited context. No parameters are sent. parseJson stores the reply as a WMCardModel,
 * which getAvailableCard returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.WMCardModel;

import java.util.Map;

public class GetMKaAvailableApi extends BaseUICallbackApi implements IParseJson {
    public GetMKaAvailableApi(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/getMemberCards";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
    private WMCardModel availableCard;

    @Override
    public void parseJson(String json) {
        // Each reply replaces any earlier one; before the first response, getAvailableCard returns
        // null.
        availableCard  = baseGson.fromJson(json,WMCardModel.class);
    }
    public WMCardModel getAvailableCard() {
        return availableCard;
    }
}
