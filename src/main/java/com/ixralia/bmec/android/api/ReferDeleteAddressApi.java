/*
 * Targets one saved address on the "UserVip" service by appending its ID to the /address path. It
 * sends the stored session and no form fields, and ignores the response.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

public class ReferDeleteAddressApi extends BaseUICallbackApi implements IParseJson {
    private Context mContext;
    private String mAddressId;

    public ReferDeleteAddressApi(Context context, String addressId) {
        super(context);

        mContext = context;
        mAddressId = addressId;
    }

    @Override
    public void parseJson(String response) {
    }

    @Override
    public String getUrl() {
        // For example, addressId "42" gives the host followed by /address/42, and a null ID is
        // appended as the text null.
        return BaseAppSet.getHttpMap().get("UserVip") + "/address/" + mAddressId;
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
