/*
 * Picks one of two unbinding endpoints on the "UserVip" service from an integer bind type. The
 * request carries the stored session and no form fields, and parseJson keeps nothing from the
 * response body.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

public class PutUnBindZhangHaoWeiXinOrQQApi extends BaseUICallbackApi implements IParseJson {
    private int mBindType;

    public PutUnBindZhangHaoWeiXinOrQQApi(Context context, int bindType) {
        super(context);
        mContext = context;
        mBindType = bindType;
    }

    @Override
    public void parseJson(String response) {
    }

    @Override
    public String getUrl() {
        // bindType 1 selects /member/unbound_wechat and 2 selects /member/unbound_qq, while any
        // other value leaves url null and that null is returned.
        String url = null;
        if (mBindType == 1) {
            url = BaseAppSet.getHttpMap().get("UserVip") + "/member/unbound_wechat";
        } else if (mBindType == 2) {
            url = BaseAppSet.getHttpMap().get("UserVip") + "/member/unbound_qq";
        } else {
            //错误的状态
        }
        return url;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
}
