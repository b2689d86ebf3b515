package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.MsgListModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages through push business messages from the "newBase" host. The caller picks the page, the
 * page size is fixed at ten, and the reply becomes a MsgListModel.
 */
public class GetQueryPushBusinessApi extends BaseUICallbackApi implements IParseJson {
    private MsgListModel model;
    private String pageNo;

    /**
     * PageNo is kept as text and sent as is; a null value stays null in the map.
     */
    public GetQueryPushBusinessApi(Context context,String PageNo) {
        super(context);
        pageNo = PageNo;
    }

    @Override
    public void parseJson(String json) {
        model = baseGson.fromJson(json, MsgListModel.class);
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("newBase")  + "/fare/queryPushBusiness";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> map = new HashMap<>();
        // PushBusiness is always sent with an empty value.
        map.put("PushBusiness", "");
        map.put("pageNo", pageNo);
        map.put("pageSize", "10");
        return map;
    }

    @Override
    public String setSessionId() {
        // mContext is inherited, since this class declares none.
        return Preference.getSession(mContext);
    }

    public MsgListModel getModel() {
        return model;
    }
}
