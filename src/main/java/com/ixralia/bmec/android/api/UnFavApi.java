/*
 * Removes a favorite by putting its type and id in the URL path, sends no body parameters, and
 * parses the reply into a FavModel that getUnFavModel returns.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.FavModel;

import java.util.Map;

//取消收藏：类型与编号在路径中
public class UnFavApi extends BaseUICallbackApi implements IParseJson {
    private FavModel unFavModel;
    private int favId;
    private String favType;

    public UnFavApi(Context context, int favId, String favType) {
        super(context);
        this.favId = favId;
        this.favType = favType;
    }

    @Override
    public String getUrl() {
        // Example: favType "goods" and favId 12 give the "fav" base address followed by
        // /favorites/goods/12; a null favType becomes the text "null" in the path.
        return BaseAppSet.getHttpMap().get("fav") + "/favorites/" + favType + "/" + favId;
    }

    @Override
    public Map<String, String> getParam() {
        // Null: the URL path already carries everything that identifies the favorite.
        return null;
    }

    @Override
    public String setSessionId() {
        return Preference.getSession(mContext);
    }

    @Override
    public void parseJson(String json) {
        // unFavModel stays null until this has run.
        unFavModel = baseGson.fromJson(json, FavModel.class);
    }

    public FavModel getUnFavModel() {
        return unFavModel;
    }
}
