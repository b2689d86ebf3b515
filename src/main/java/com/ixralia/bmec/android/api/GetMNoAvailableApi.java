/*
 * Fetches the signed-in member's unbound cards from the "MeiLiKa" host and turns the JSON reply
 * into a WMUnCardModel. The request sends no parameters and carries the stored session id, and
 * parseJson fills the model that getCardModel then hands back.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.WMUnCardModel;

import java.util.Map;

public class GetMNoAvailableApi extends BaseUICallbackApi implements IParseJson {

   private WMUnCardModel cardModel;

    public GetMNoAvailableApi(Context mContext) {
        super(mContext);
    }
    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/getMemberUnBindCards";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String result) {
        // Gson maps the whole reply onto WMUnCardModel, so getCardModel returns null until this
        // has run.
        cardModel=baseGson.fromJson(result,WMUnCardModel.class);
    }

    public WMUnCardModel getCardModel(){
        return  cardModel;
    }
}
