/*
 * Loads the app home page template for one special id from the home service without a session and
 * stores the Gson-parsed BabyShopHomeMoudle for the caller. The id is fixed at construction, so a
 * different page needs a new instance.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.BabyShopHomeMoudle;

import java.util.Map;

public class GetBabyShopHomeApi extends BaseUICallbackApi implements IParseJson{

    private Context mContext;
    private int specialId;

    /**
     * constructor
     *
     * @param context
     */
    public GetBabyShopHomeApi(Context context, int specialId) {
        super(context);
        this.mContext = context;
        this.specialId = specialId;
    }

    /**
     * 根据网络返回Json进行解析
     *
     * @param resultJson
     */
    @Override
    public void parseJson(String resultJson) {

        babyShopHomeMoudle = baseGson.fromJson(resultJson, BabyShopHomeMoudle.class);
    }

    /**
     * 定义Api获取路径
     *
     * @return
     */
    @Override
    public String getUrl() {
        // Example: specialId 7 gives the home base followed by
        // /getAppHomePageTemplate?specialId=7.
        return BaseAppSet.getHttpMap().get("home") + "/getAppHomePageTemplate?specialId=" + specialId;
    }

    /**
     * 定义Api请求参数
     *
     * @return
     */
    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // No session is supplied here, so the URL is the only input this class adds to the
        // request.
        return null;
    }

    private BabyShopHomeMoudle babyShopHomeMoudle;

    public BabyShopHomeMoudle getBabyShopHomeMoudle() {
        return babyShopHomeMoudle;
    }
}
