/*
 * Places a new card order by sending nine caller-supplied strings as form parameters to the card
 * order endpoint, with the stored session. The reply is parsed into a CardPayMoudle, which
 * getMoudle returns, or null until parseJson has run.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.CardPayMoudle;

import java.util.HashMap;
import java.util.Map;

public class MeiliCardPayApi extends BaseUICallbackApi implements IParseJson {

    private String num;
    private String orderAmount;
    private String cardsId;
    private String cardsName;
    private String typeId;
    private String typeName;
    private String isVirtual;
    private String salePrice;
    private String cardsPrice;
    private CardPayMoudle moudle;

    /**
     * Exactly the first nine strings are used. Fewer than nine throws
     * ArrayIndexOutOfBoundsException, and extras are ignored. Each index maps to one field: num,
     * orderAmount, cardsId, cardsName, typeId, typeName, isVirtual, salePrice, cardsPrice. Callers
     * must pass the values in that positional order, because nothing checks which value is which.
     */
    public MeiliCardPayApi(Context context, String... strings) {
        super(context);
        num = strings[0];
        orderAmount = strings[1];
        cardsId = strings[2];
        cardsName = strings[3];
        typeId = strings[4];
        typeName = strings[5];
        isVirtual = strings[6];
        salePrice = strings[7];
        cardsPrice = strings[8];
    }

    @Override
    public void parseJson(String jsonStr) {
        moudle = baseGson.fromJson(jsonStr, CardPayMoudle.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("MeiLiKa") + "/card/newCardOrder";
    }

    @Override
    public Map<String, String> getParam() {
        // Each field goes out under its own name exactly as received. A null entry in the strings
        // array becomes a null map value.
        Map<String, String> heards = new HashMap<>();
        heards.put("num", num);
        heards.put("orderAmount", orderAmount);
        heards.put("cardsId", cardsId);
        heards.put("cardsName", cardsName);
        heards.put("typeId", typeId);
        heards.put("typeName", typeName);
        heards.put("isVirtual", isVirtual);
        heards.put("salePrice", salePrice);
        heards.put("cardsPrice", cardsPrice);

        return heards;
    }

    @Override
    public String setSessionId() {
        // No context field is declared here, so the session is read through the inherited mContext
        // set by super(context).
        return Preference.getSession(mContext);
    }

    public CardPayMoudle getMoudle() {
        return moudle;
    }
}
