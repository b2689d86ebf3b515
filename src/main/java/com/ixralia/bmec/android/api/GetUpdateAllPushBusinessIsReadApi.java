/*
 * Calls the endpoint that marks every push business message as read for the signed-in session. It
 * sends no parameters and keeps nothing from the reply. Callers therefore learn only whether the
 * request itself completed.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

public class GetUpdateAllPushBusinessIsReadApi extends BaseUICallbackApi implements IParseJson{

    public GetUpdateAllPushBusinessIsReadApi(Context context){
        super(context);
    }

    @Override
    public void parseJson(String jsonStr) {

    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("newBase") + "/fare/updateAllPushBusinessIsRead";
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // The session comes through the inherited mContext, since this class declares no context
        // field of its own.
        return Preference.getSession(mContext);
    }
}
