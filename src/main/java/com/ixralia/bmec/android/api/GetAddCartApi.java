/*
 * Adds a goods item to the cart. The goods id and quantity given at construction go into the query
 * string of the ShopCar service URL, and the saved session is sent. The reply is parsed into
 * AddCartModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AddCartModel;

import java.util.Map;

public class GetAddCartApi extends BaseUICallbackApi implements IParseJson{


    private int goodsId;
    private int num;


    /**
     * constructor
     * @param context
     * @param goodsId
     * @param num
     */
    public GetAddCartApi(Context context, int goodsId, int num) {
        super(context);
        this.goodsId = goodsId;
        this.num = num;
    }

    @Override
    public String getUrl() {
        // Example: goodsId 1024 and num 2 give the ShopCar base followed by
        // /cart/addCart.json?goodsId=1024&num=2. Both values are plain ints, so no escaping is
        // needed.
        return BaseAppSet.getHttpMap().get("ShopCar") + "/cart/addCart.json?goodsId="+goodsId+"&num="+num;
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
    public void parseJson(String resultJson) {
        // addCartModel stays null until this runs and is overwritten on each reply.
        addCartModel = baseGson.fromJson(resultJson, AddCartModel.class);
    }


    private AddCartModel addCartModel;


    public AddCartModel getAddCartModel() {
        return addCartModel;
    }
}
