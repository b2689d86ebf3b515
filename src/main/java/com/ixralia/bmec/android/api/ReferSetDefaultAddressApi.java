/*
 * Sends an address id to the set_defualt address path of the "UserVip" host. The id goes in the
 * path rather than in form parameters, and the session is read from Preference.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

public class ReferSetDefaultAddressApi extends BaseUICallbackApi implements IParseJson {
    private String aAddressId;
    private Context mContext;

    public ReferSetDefaultAddressApi(Context context,String addressId) {
        super(context);
        mContext=context;
        this.aAddressId = addressId;
    }

    @Override
    public void parseJson(String resultJson) {
    }

    @Override
    public String getUrl() {
        // The id is a path segment, not a query value, so id "15" yields
        // ".../address/set_defualt/15".
        return BaseAppSet.getHttpMap().get("UserVip") + "/address/set_defualt/" + aAddressId;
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
