/*
 * Targets a favourites resource on the "UserVip" service, with a path built from a type string and
 * a numeric ID. It sends the stored session and no form fields. parseJson is empty, so nothing
 * from the reply is kept on this object.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;

import java.util.Map;

public class PostFavoritesApi extends BaseUICallbackApi implements IParseJson {
    private String mFavType;
    private int mFavId;

    public PostFavoritesApi(Context context, String favType, int favId) {
        super(context);

        mFavType = favType;
        mFavId = favId;
    }

    @Override
    public void parseJson(String response) {
    }

    @Override
    public String getUrl() {
        // For example, favType "shop" and favId 12 give the host followed by /favorites/shop/12.
        return BaseAppSet.getHttpMap().get("UserVip") + "/favorites/" + mFavType + "/" + mFavId;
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
