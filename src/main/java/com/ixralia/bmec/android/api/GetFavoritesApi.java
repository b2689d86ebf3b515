/*
 * Pages through the member's favorites of one type. The type and the page number become path
 * segments on the "UserVip" base, and the stored session is sent. parseJson fills a
 * FavoritesModel. Because the page number is fixed at construction, each page needs a new
 * instance.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.FavoritesModel;

import java.util.Map;

public class GetFavoritesApi extends BaseUICallbackApi implements IParseJson {
    private FavoritesModel model;

    public GetFavoritesApi(Context context, String type, int mPageNo) {
        super(context);
        mFavType = type;
        this.mPageNo = mPageNo;
    }

    private String mFavType;
    private int mPageNo;
    @Override
    public String getUrl() {
        // Type "t" with page 2 gives ".../favorites/page/t/2". The page is inserted as given, so
        // whether numbering starts at 0 or 1 is up to the caller.
        return BaseAppSet.getHttpMap().get("UserVip") + "/favorites/page/" + mFavType + "/" + mPageNo;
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
        model = baseGson.fromJson(json,FavoritesModel.class);
    }

    public FavoritesModel getModel() {
        return model;
    }
}
