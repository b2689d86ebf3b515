/*
 * Queries the Order service's /refund/getAllExpress path for the list of courier companies and
 * sends the saved session. The reply is kept as the parsed AllExpressModel. getModel returns null
 * until a reply has been parsed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.AllExpressModel;

import java.util.Map;

/**
 * description：
 *     查询所有物流公司Api
 */
public class GetAllExpressApi extends BaseUICallbackApi implements IParseJson{

    private AllExpressModel model;
    /**
     * The context given at construction, which is read only by setSessionId to look up the saved
     * session.
     */
    private Context mContext;

    public AllExpressModel getModel() {
        return model;
    }

    /**
     * constructror
     */
    public GetAllExpressApi(Context context) {
        super(context);
        this.mContext = context;
    }


    /**
     * 根据网络返回Json进行解析
     *
     * @param resultJson
     */
    @Override
    public void parseJson(String resultJson) {
        // Overwrites any earlier list on each reply, so getModel reflects the latest response
        // parsed.
        model = baseGson.fromJson(resultJson,AllExpressModel.class);
    }

    /**
     * 定义Api获取路径
     *
     * @return
     */
    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("Order") + "/refund/getAllExpress";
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
        return Preference.getSession(mContext);
    }

}
