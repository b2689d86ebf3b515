/*
 * Looks up store names for a batch of customer-service seller ids from the base service. The
 * string given at construction becomes the XiSelleridData query value and the saved session is
 * sent. The reply is parsed into XiaoNengKeFuDataModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.XiaoNengKeFuDataModel;

import java.util.Map;

/**
 *
 * 小能客服
 * 批量查询店铺
 *
 */
public class GetBatchQueryStoreNameByXiSelleridApi extends BaseUICallbackApi implements IParseJson{


    /**
     * Appended to the query string exactly as given, so any separator or encoding the batch needs
     * must already be in this string.
     */
    private String msgId;

    public GetBatchQueryStoreNameByXiSelleridApi(Context context, String msgid) {
        super(context);
        this.msgId = msgid;
    }

    @Override
    public void parseJson(String resultJson) {
        model = baseGson.fromJson(resultJson, XiaoNengKeFuDataModel.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("base") + "/store/batchQueryStoreNameByXiSellerid?XiSelleridData="+msgId;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }


    /**
     * Null until parseJson runs, then replaced on each parse.
     */
    private XiaoNengKeFuDataModel model;

    public XiaoNengKeFuDataModel getModel() {
        return model;
    }


}
