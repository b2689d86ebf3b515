/*
 * Lists all cards from the "MeiLiKa" host with no parameters. parseJson turns the reply into a
 * NewCardModel with Gson. getNewCardModel returns that model, or null before any reply has been
 * parsed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.NewCardModel;

import java.util.Map;

public class GetPayNewcardListApi extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private NewCardModel newCardModel;

    public GetPayNewcardListApi(Context mContext) {
        super(mContext);
        this.mContext=mContext;
    }

    @Override
    public void parseJson(String result) {
        newCardModel=baseGson.fromJson(result,NewCardModel.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/getAllCards";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // Returns null rather than the stored session, even though mContext is kept.
        return null;
    }

    public   NewCardModel getNewCardModel(){
        return newCardModel;

    }
}
