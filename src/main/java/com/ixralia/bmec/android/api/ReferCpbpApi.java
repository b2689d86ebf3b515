/*
 * Posts a type and a password as form fields to the "UserVip" service's /member/cpbp endpoint and
 * keeps nothing from the reply. The session is read through mContext, which is declared outside
 * this class and not assigned here.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.HashMap;
import java.util.Map;

public class ReferCpbpApi extends BaseUICallbackApi implements IParseJson {

    private String type;
    private String password;

    /**
     * params[0] is the type and params[1] the password, and fewer than two values throws
     * ArrayIndexOutOfBoundsException.
     */
    public ReferCpbpApi(Context context, String... params) {
        super(context);
        type = params[0];
        password = params[1];
    }

    @Override
    public void parseJson(String response) {

    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/member/cpbp";
    }

    @Override
    public Map<String, String> getParam() {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("password", password);
        return params;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }
}
