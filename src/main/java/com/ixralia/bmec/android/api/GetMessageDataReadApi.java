/*
 * Sends a read-message request to the "home" host under the current session, with no parameters.
 * Unlike GetMessageDataApi, it keeps no field for the result.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

public class GetMessageDataReadApi extends BaseUICallbackApi implements IParseJson {

    public GetMessageDataReadApi(Context mContext) {
        super(mContext);
    }

    @Override
    public void parseJson(String result) {

    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("home") + "/cms/message/readMessage";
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
