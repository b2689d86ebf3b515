/*
 * Sends a device token as a query value to the "newBase" host's /fare/saveDeviceToken path, with
 * no form parameters and the session read from Preference.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

public class ReferRegisterPushApi extends BaseUICallbackApi implements IParseJson {
    private String deviceid;

    public ReferRegisterPushApi(Context context,String deviceid) {
        super(context);
        this.deviceid=deviceid;
    }

    @Override
    public void parseJson(String resultJson) {

    }

    @Override
    public String getUrl() {
        // A token "d1" yields ".../fare/saveDeviceToken?deviceToken=d1"; the value is appended
        // unchanged.
        return BaseAppSet.getHttpMap().get("newBase")+"/fare/saveDeviceToken?deviceToken="+deviceid;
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
