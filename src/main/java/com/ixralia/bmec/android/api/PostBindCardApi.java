/*
 * Looks up a card by its ID on the "MeiLiKa" service's getCardByCardId endpoint, sending the ID as
 * the "cardId" form field with the stored session. The reply is parsed into a CardBindMoudle that
 * is held until the next parse and returned by getCardBindMoudle. That getter returns null before
 * any response has been parsed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.CardBindMoudle;

import java.util.HashMap;
import java.util.Map;

public class PostBindCardApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private CardBindMoudle cardBindMoudle;

    private String cardId;

    /**
     * Only param[0] is read, so an empty varargs call throws ArrayIndexOutOfBoundsException and
     * any extra values are ignored.
     */
    public PostBindCardApi(Context context, String... param) {
        super(context);
        this.mContext = context;
        this.cardId = param[0];
    }

    @Override
    public void parseJson(String response) {
        cardBindMoudle = baseGson.fromJson(response, CardBindMoudle.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/getCardByCardId";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("cardId", cardId);
        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    public CardBindMoudle getCardBindMoudle() {
        return cardBindMoudle;
    }
}
