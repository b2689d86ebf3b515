/*
 * Queries the UserVip service's /member/bind_info path for account binding information with the
 * saved session. The Gson-parsed BindInfoModel is kept for the caller through getModel.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.BindInfoModel;

import java.util.Map;

public class GetBindZhangHaoChaXunApi extends BaseUICallbackApi implements IParseJson{



    /**
     * constructror
     *
     * @param context
     */
    public GetBindZhangHaoChaXunApi(Context context) {
        super(context);
    }

    /**
     * 根据网络返回Json进行解析
     *
     * @param resultJson
     */
    @Override
    public void parseJson(String resultJson) {

        // Replaced on every reply and null until the first one is parsed, so getModel is
        // meaningful only after parseJson has run.
        model = baseGson.fromJson(resultJson, BindInfoModel.class);
    }

    /**
     * 定义Api获取路径
     *
     * @return
     */
    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/bind_info";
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
        // mContext is not declared here, so this is the superclass's field.
        return Preference.getSession(mContext);
    }

    private BindInfoModel model;

    public BindInfoModel getModel() {
        return model;
    }
}
