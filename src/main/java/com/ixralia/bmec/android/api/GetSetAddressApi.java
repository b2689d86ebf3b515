/*
 * Marks an address as the default by putting its id into the "UserVip" URL path, with no
 * parameters and the session from Preference. The reply is not parsed, so nothing is kept.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

/**
 * 设置默认地址网络接口
 */

public class GetSetAddressApi extends BaseUICallbackApi implements IParseJson {

    private Context mContext;
    private String addressId;


    /**
     * Only args[0] is used; calling with no arguments throws ArrayIndexOutOfBoundsException.
     */
    public GetSetAddressApi(Context context, String... args) {
        super(context);
        mContext = context;

        addressId= args[0];
    }

    @Override
    public String getUrl() {
        return BaseAppSet.getHttpMap().get("UserVip") + "/address/set_defualt/" + addressId;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String json) {
    }

}
