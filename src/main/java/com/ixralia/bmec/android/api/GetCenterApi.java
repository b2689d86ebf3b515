/*
 * Fetches the member center data: the URL is the "UserVip" entry of BaseAppSet's host map plus
 * "/member/center", and no parameter map is sent. The session id is the one handed to the
 * constructor. parseJson turns the reply into a CenterModel that getCenterModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.model.CenterModel;

import java.util.Map;

public class GetCenterApi extends BaseUICallbackApi implements IParseJson {

    private CenterModel centerModel;

    public GetCenterApi(Context context, String session) {
        super(context);
        mContext = context;
        mSessionId = session;
    }

    private String mSessionId;
    private Context mContext;

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/center";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    /**
     * Returns the session given at construction instead of reading Preference, so the caller
     * decides which session this request carries.
     */
    @Override
    public String setSessionId() {
        return mSessionId;
    }

    @Override
    public void parseJson(String json) {
        centerModel = baseGson.fromJson(json, CenterModel.class);
    }

    public CenterModel getCenterModel() {
        return centerModel;
    }

}
