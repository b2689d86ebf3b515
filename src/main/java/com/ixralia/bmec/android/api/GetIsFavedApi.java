/*
 * Asks whether one item is already a favorite. favType and favId become path segments under the
 * "fav" base's "/favorites/is_collect" path, and the stored session identifies the member. The
 * reply is parsed into the same FavModel type that GetFavApi uses.
 */
package com.ixralia.bmec.android.api;

import android.content.Context;

import com.library.volley.IParseJson;
import com.ixralia.bmec.android.base.BaseAppSet;
import com.ixralia.bmec.android.base.api.BaseUICallbackApi;
import com.ixralia.bmec.android.global.Preference;
import com.ixralia.bmec.android.model.FavModel;

import java.util.Map;

public class GetIsFavedApi extends BaseUICallbackApi implements IParseJson {
    public GetIsFavedApi(Context context, int favId, String favType) {
        super(context);
        this.favId = favId;
        this.favType = favType;

    }

    @Override
    public String getUrl() {

        // The type comes before the id, the reverse of the constructor order: favType "a" with
        // favId 9 gives ".../favorites/is_collect/a/9".
        return BaseAppSet.getHttpMap().get("fav") + "/favorites/is_collect/"+favType+"/"+favId;
    }

    @Override
    public Map<String, String> getParam() {
        return null;
    }

    @Override
    public String setSessionId() {
        // mContext is inherited from the base class, because this class declares no context of its
        // own.
        return Preference.getSession(mContext);
    }

    private FavModel favModel;
    private int favId;
    private String favType;

    @Override
    public void parseJson(String json) {
        favModel = baseGson.fromJson(json, FavModel.class);
    }
    public FavModel getFavModel() {
        return favModel;
    }
}
